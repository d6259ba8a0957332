/*
 * After PinChangedMessage's biometrics prompt, tells the fragment the PIN changed.
 */
package com.ixtatia.mbappfamily.pin

internal class PinChangedBiometricsDone(private val owner: PinChangedMessage) : () -> Unit {
    override fun invoke() {
        owner.fragment.notifyPinChanged()
    }
}
