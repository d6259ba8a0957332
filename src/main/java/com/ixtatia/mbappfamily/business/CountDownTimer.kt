/*
 * Counts whole seconds down to zero, reporting each second left and the end.
 */
package com.ixtatia.mbappfamily.business

interface CountDownTimer {
    fun start(seconds: Int, onTick: (secondsLeft: Int) -> Unit, onFinish: () -> Unit)
    fun cancel()
}
