/*
 * A profile row with a checkbox whose field holds a value: checking it passes the value on, or asks
 * for one in a text field when there is none yet; unchecking passes null.
 */
package com.ixtatia.mbappfamily.profile.items

import android.text.Editable
import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.fields.ProfileValueCallback
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class ProfileFieldCheckBoxSettableItem(
    val title: String,
    val hint: String,
    val value: String?,
    checked: Boolean
) : MBBaseRecyclerItem() {

    val checked = ObservableBoolean(checked)

    val isEnabled = ObservableBoolean(true)

    private var enteredValue: String? = null

    private var callback: ProfileValueCallback? = null

    fun applyCallback(callback: ProfileValueCallback) {
        this.callback = callback
    }

    fun onCheckedChanged(checked: Boolean) {
        if (this.checked.get() == checked) return
        this.checked.set(checked)
        callback?.onValueChanged(if (checked) currentValue() else null)
    }

    fun onTextChanged(text: Editable?) {
        enteredValue = text?.toString()
        if (checked.get()) callback?.onValueChanged(currentValue())
    }

    private fun currentValue(): String = if (value.isNullOrEmpty()) enteredValue.orEmpty() else value

    override fun getLayoutRes(): Int = R.layout.item_profile_field_check_box_settable

    override fun getModelId(): Int = BR.model
}
