package com.ixtatia.mbuikit.widgets.edittexts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The kit's text field, which can be marked as holding an invalid input.
 */
open class MBEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Marks the input as invalid with [message] shown next to it, or clears the mark. */
    fun setError(hasError: Boolean, message: String?) {
        error = if (hasError) message ?: "" else null
    }
}
