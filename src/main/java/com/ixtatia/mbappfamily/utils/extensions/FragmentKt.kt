package com.ixtatia.mbappfamily.utils.extensions

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.hideKeyboard
import com.ixtatia.mbuikit.utils.extensions.toast

@get:JvmName("application")
val Fragment.application: Application
    get() = requireActivity().application

fun Fragment.getApplication(): Application = requireActivity().application

/** Shows [message] in a dialog with one okay button; [onDismiss] runs when it is pressed. */
fun FragmentActivity.showOkayDialog(message: String, onDismiss: ((Unit) -> Unit)? = null) {
    MBDialogFragment.Builder()
        .withMessage(message)
        .withPositiveButton(getString(R.string.utils_dialog_okay), onDismiss)
        .build()
        .show(supportFragmentManager, null)
}

fun Fragment.showOkayDialog(message: String, onDismiss: ((Unit) -> Unit)? = null) {
    activity?.showOkayDialog(message, onDismiss)
}

/** Shows each text event in an okay dialog. */
fun simpleTextObserver(activity: FragmentActivity) = LiveEventObserver<String> { activity.showOkayDialog(it) }

fun Fragment.simpleTextObserver() = LiveEventObserver<String> { showOkayDialog(it) }

/** Shows each text event as a toast. */
fun Fragment.simpleToastObserver() = LiveEventObserver<String> { toast(it) }

/** Shows each error text event in an error dialog. */
fun Fragment.createSimpleDialogObserver() = LiveEventObserver<String> { message ->
    activity?.let {
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.utils_dialog_error_title))
            .withMessage(message)
            .withPositiveButton(getString(R.string.utils_dialog_okay))
            .build()
            .show(it.supportFragmentManager, null)
    }
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}
