/*
 * CountDownTimer on Android's own timer, ticking once a second on the main thread.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.CountDownTimer

class AndroidCountDownTimer : CountDownTimer {

    private var timer: android.os.CountDownTimer? = null

    override fun start(seconds: Int, onTick: (secondsLeft: Int) -> Unit, onFinish: () -> Unit) {
        cancel()
        timer = object : android.os.CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) = onTick(((millisUntilFinished + 999) / 1000).toInt())
            override fun onFinish() = onFinish()
        }.start()
    }

    override fun cancel() {
        timer?.cancel()
        timer = null
    }
}
