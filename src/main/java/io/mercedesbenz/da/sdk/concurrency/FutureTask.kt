/*
 * Suspends until the FutureTask completes and resumes with its result. A failure resumes with the
 * Throwable the task reports, or with a FutureTaskFailedException wrapping any other value.
 */
package io.mercedesbenz.da.sdk.concurrency

import com.ixtatia.mbnetworkkit.task.FutureTask
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <C> FutureTask<C, *>.await(): C = suspendCancellableCoroutine {
    onComplete(it::resume)
    onFailure { any ->
        when (any) {
            is Throwable -> it.resumeWithException(any)
            else -> it.resumeWithException(FutureTaskFailedException(any))
        }
    }
}
