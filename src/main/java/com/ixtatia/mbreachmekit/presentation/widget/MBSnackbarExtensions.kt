/*
 * Builds an error-styled snackbar attached to a given view and then shows it with text; a typical
 * chain is makeReachMeError(view) followed by showMessage(message).
 */
package com.ixtatia.mbreachmekit.presentation.widget

import android.view.View
import androidx.core.content.ContextCompat
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbuikit.widgets.snackbar.MBSnackbar
import com.ixtatia.mbuikit.widgets.snackbar.MBSnackbarLayoutType

/**
 * Creates a reachMe Error MBSnackbar.
 *
 * @param parentView the parent view
 * @return MBSnackbar
 */
fun MBSnackbar.Companion.makeReachMeError(parentView: View) = MBSnackbar.make(parentView).apply {
    setIcon(
        resources.getDrawable(R.drawable.ic_error, context.theme).apply {
            // The error drawable is tinted with the dark-background error color before it becomes
            // the snackbar icon.
            setTint(ContextCompat.getColor(context, R.color.ris_status_error_darkbackground))
        }
    )
    setLayoutType(MBSnackbarLayoutType.Extended)
}

/**
 * Sets the message on the snackbar and shows it.
 */
fun MBSnackbar.showMessage(message: String) {
    this.setText(message)
    this.show()
}
