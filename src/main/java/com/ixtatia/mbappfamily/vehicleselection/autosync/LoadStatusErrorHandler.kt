/*
 * Without the synchronisation status the screen has nothing to show: the message is shown in a dialog, and the
 * screen closes when the dialog is dismissed.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog

class LoadStatusErrorHandler(private val activity: FragmentActivity) : (String) -> Unit {

    override fun invoke(message: String) = activity.showOkayDialog(message) { activity.finish() }
}
