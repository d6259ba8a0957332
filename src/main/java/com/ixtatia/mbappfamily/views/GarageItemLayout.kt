/*
 * A garage row: drawn in full while it is the vehicle in view, dimmed otherwise.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class GarageItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setUserVisible(visible: Boolean) {
        alpha = if (visible) 1f else DIMMED
    }

    private companion object {
        const val DIMMED = 0.4f
    }
}
