/*
 * Shows short toasts.
 */
package com.ixtatia.mbuikit.utils.extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Skips the toast when the fragment has no context.
 */
fun Fragment.toast(message: String) {
    context?.toast(message)
}
