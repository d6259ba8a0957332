/*
 * Schedules code on an Android Handler, either for a given looper or, when none is given, for the
 * calling thread's looper. The main-thread variants pass the main looper. Each returns Handler's
 * Boolean result, which is false if the message could not be queued.
 */
package com.ixtatia.mbappfamily.utils

import android.os.Handler
import android.os.Looper

fun post(action: () -> Unit,
         looper: Looper? = null): Boolean = handler(looper).post(action)

fun post(runnable: Runnable,
         looper: Looper? = null): Boolean = handler(looper).post(runnable)

/**
 * The delay is in milliseconds, as Handler.postDelayed expects.
 */
fun postDelayed(action: () -> Unit,
                delay: Long,
                looper: Looper? = null): Boolean = handler(looper).postDelayed(action, delay)

fun postDelayed(runnable: Runnable,
                delay: Long,
                looper: Looper? = null): Boolean = handler(looper).postDelayed(runnable, delay)

fun postToMainThread(runnable: Runnable) = post(runnable, Looper.getMainLooper())

fun postToMainThread(action: () -> Unit) = post(action, Looper.getMainLooper())

fun postToMainThread(runnable: Runnable, delay: Long) = postDelayed(runnable, delay, Looper.getMainLooper())

fun postToMainThread(action: () -> Unit, delay: Long) = postDelayed(action, delay, Looper.getMainLooper())

/**
 * Each call builds a new Handler; with a null looper the no-argument constructor binds to the
 * current thread's looper and fails if that thread has none.
 */
private fun handler(looper: Looper?): Handler = looper?.let { Handler(it) } ?: Handler()
