/*
 * After PinSetMessage's biometrics prompt, tells the fragment the PIN is set.
 */
package com.ixtatia.mbappfamily.pin

internal class PinSetBiometricsDone(private val owner: PinSetMessage) : () -> Unit {
    override fun invoke() {
        owner.fragment.notifyPinSet()
    }
}
