package com.ixtatia.mbuikit.widgets.radiobuttons

import android.view.View
import android.widget.Checkable

/**
 * A checkable view of a radio group that tells its listeners when its checked state changes.
 */
interface RadioCheckable : Checkable {

    fun addOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener)

    fun removeOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener)

    interface OnCheckedChangeListener {
        fun onCheckedChanged(radioGroup: View, isChecked: Boolean)
    }
}
