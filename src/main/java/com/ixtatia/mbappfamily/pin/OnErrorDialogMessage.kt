/*
 * Shows a given error text in an OK dialog on UserPinFragment; dismissing it runs
 * OnErrorDialogDismissed.
 */
package com.ixtatia.mbappfamily.pin

import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog

internal class OnErrorDialogMessage(val fragment: UserPinFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showOkayDialog(it, OnErrorDialogDismissed(this))
    }
}
