/*
 * A vehicle command that waits for the user's PIN: the PIN provider answers it with the PIN or cancels it.
 */
package com.ixtatia.mbcarkit.business

interface PinRequest {
    fun confirmPin(pin: String)
    fun cancel()
}
