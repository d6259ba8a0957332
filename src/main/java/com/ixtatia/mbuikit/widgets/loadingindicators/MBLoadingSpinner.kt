/*
 * Platform ProgressBar in its default style, switched to indeterminate so it spins without showing
 * a progress value.
 */
package com.ixtatia.mbuikit.widgets.loadingindicators

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Indeterminate circular progress indicator. */
class MBLoadingSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        // This runs after the attributes are read, so it overrides a layout's indeterminate
        // setting.
        isIndeterminate = true
    }
}
