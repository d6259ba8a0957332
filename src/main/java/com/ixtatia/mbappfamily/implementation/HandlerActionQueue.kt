/*
 * ActionQueue on a Handler of the main thread: actions run there after their delay.
 */
package com.ixtatia.mbappfamily.implementation

import android.os.Handler
import android.os.Looper
import com.ixtatia.mbappfamily.business.ActionQueue

class HandlerActionQueue : ActionQueue {

    private val handler = Handler(Looper.getMainLooper())

    override fun post(action: () -> Unit, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }

    override fun dispose() {
        handler.removeCallbacksAndMessages(null)
    }
}
