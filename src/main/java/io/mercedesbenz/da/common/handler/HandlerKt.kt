/*
 * Handler helpers that run a block repeatedly on the handler's thread and remove messages whose
 * what is 0.
 */
@file:JvmName("HandlerKt")

package io.mercedesbenz.da.common.handler

import android.os.Handler
import kotlin.time.Duration

/**
 * Post messages repeatedly in the given interval to the Handler from which this methods was called.
 *
 * @param interval Interval between each execution of [block]
 * @param block Callback to execute on every run.
 */
inline fun Handler.repeat(interval: Duration, crossinline block: () -> Unit) {
    post(runnable {
        // Schedules the next run before calling block, so with a 1 s interval each run starts
        // about 1 s after the previous run started.
        postDelayed(it, interval.inWholeMilliseconds)
        block()
    })
}

@Suppress("NOTHING_TO_INLINE")
inline fun runnable(crossinline body: (Runnable) -> Unit): Runnable =
    object : Runnable {
        override fun run() {
            // Passing this lets the body repost the same Runnable.
            body(this)
        }
    }

/**
 * Removes all scheduled messages whose `what` is 0.
 */
fun Handler.stop() {
    removeMessages(0)
}
