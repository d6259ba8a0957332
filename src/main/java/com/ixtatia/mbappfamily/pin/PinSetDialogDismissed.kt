/*
 * On dismissal of the success dialog, tells the fragment the PIN is set.
 */
package com.ixtatia.mbappfamily.pin

internal class PinSetDialogDismissed(private val owner: PinSetMessage) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        owner.fragment.notifyPinSet()
    }
}
