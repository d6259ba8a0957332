/*
 * Wraps a block in monotonic timing and reports the elapsed time: logTime and debugLog log entry
 * and exit at Timber verbose level, debugLog also appending the result, while measure hands
 * duration and result to caller callbacks. Each returns the block's result unchanged.
 */
package io.mercedesbenz.da.common.util.time

import kotlin.time.Duration
import kotlin.time.TimeSource
import timber.log.Timber

/** Logs timing information with Timber verbose level. */
fun <T> logTime(
    name: String,
    entranceMessage: String = "⇢ $name",
    exitMessage: String = "⇠ $name",
    block: () -> T,
): T {
    Timber.v(entranceMessage)

    // Monotonic marks are not affected by wall-clock changes.
    val startMark = TimeSource.Monotonic.markNow()
    val result = block()

    Timber.v("$exitMessage [${startMark.elapsedNow()}]")
    return result
}

/** Logs timing and result information with Timber verbose level. */
fun <T> debugLog(
    name: String,
    entranceMessage: String = "⇢ $name",
    exitMessage: String = "⇠ $name",
    block: () -> T,
): T {
    Timber.v(entranceMessage)

    val startMark = TimeSource.Monotonic.markNow()
    val result = block()

    Timber.v("$exitMessage [${startMark.elapsedNow()}] = $result")
    return result
}

/** Calls before and after function, passing the elapsed time and the result to the latter. */
fun <T> measure(
    beforeBlock: () -> Unit,
    block: () -> T,
    afterBlock: (duration: Duration, result: T) -> Unit,
): T {
    beforeBlock()

    val startMark = TimeSource.Monotonic.markNow()
    val result = block()
    // Captured before afterBlock runs, so the callback's own time is excluded.
    val duration = startMark.elapsedNow()

    afterBlock(duration, result)
    return result
}
