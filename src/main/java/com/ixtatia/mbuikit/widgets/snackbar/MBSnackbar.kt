/*
 * Wraps a Material Snackbar that is created with empty text and long duration; callers set text,
 * icon and layout type on the wrapper and then call show. The icon and the line limit go straight
 * to the snackbar's own text view, which is looked up by its Material id on every access.
 */
package com.ixtatia.mbuikit.widgets.snackbar

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * The kit's snackbar: a message with an optional leading icon, shown at the bottom of the screen
 * that holds the given view.
 */
class MBSnackbar private constructor(private val snackbar: Snackbar) {

    companion object {
        fun make(view: View) = MBSnackbar(Snackbar.make(view, "", Snackbar.LENGTH_LONG))

        private const val EXTENDED_MAX_LINES = 10
    }

    val context: Context
        get() = snackbar.context

    val resources: Resources
        get() = context.resources

    private val textView: TextView
        get() = snackbar.view.findViewById(com.google.android.material.R.id.snackbar_text)

    fun setIcon(icon: Drawable?) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        // The padding between icon and text is set even when the icon is null.
        textView.compoundDrawablePadding = resources.getDimensionPixelSize(com.ixtatia.mbuikit.R.dimen.mb_unit_x2)
    }

    fun setLayoutType(type: MBSnackbarLayoutType) {
        // Every type except Extended limits the text to a single line.
        textView.maxLines = if (type == MBSnackbarLayoutType.Extended) EXTENDED_MAX_LINES else 1
    }

    fun setText(text: CharSequence) {
        snackbar.setText(text)
    }

    fun show() {
        snackbar.show()
    }
}
