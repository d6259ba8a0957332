/*
 * Handles a newly set PIN on UserPinFragment and does nothing if the fragment has no context. If
 * biometric preconditions hold and the user was never prompted for biometrics, it prompts and then
 * notifies that the PIN is set. Otherwise it shows a save-success dialog and notifies on
 * dismissal.
 */
package com.ixtatia.mbappfamily.pin

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.biometric.biometricsPreconditionsFulfilled
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog

internal class PinSetMessage(val fragment: UserPinFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val context = fragment.context ?: return

        if (context.biometricsPreconditionsFulfilled() &&
            !MBAppFamily.userSettings().promptedForBiometrics.get()
        ) {
            fragment.promptForBiometrics(PinSetBiometricsDone(this))
        }
        else {
            val string = fragment.getString(R.string.pin_popup_save_success)
            fragment.showOkayDialog(string, PinSetDialogDismissed(this))
        }
    }
}
