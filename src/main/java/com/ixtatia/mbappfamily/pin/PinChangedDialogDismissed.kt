/*
 * On dismissal of the success dialog, tells the fragment the PIN changed.
 */
package com.ixtatia.mbappfamily.pin

internal class PinChangedDialogDismissed(private val owner: PinChangedMessage) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        owner.fragment.notifyPinChanged()
    }
}
