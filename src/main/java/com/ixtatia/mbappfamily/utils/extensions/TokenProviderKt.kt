/*
 * Runs token-dependent work by first asking a TokenProvider for a token and then passing it to the
 * caller's action. The FutureTask is returned at once. It settles later with the action's result,
 * the action's failure, or the token error converted by a mapper.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

fun <R> TokenProvider.executeOrResponseError(
        action: (String) -> FutureTask<R, ResponseError<out RequestError>>
): FutureTask<R, ResponseError<out RequestError>> =
        executeOrFail(action) { it }

fun <R> TokenProvider.executeOrThrowable(
        action: (String) -> FutureTask<R, Throwable>
): FutureTask<R, Throwable> =
        executeOrFail(action) { Throwable(it.toString()) }

fun <R, E : Any> TokenProvider.executeOrFail(
        action: (String) -> FutureTask<R, E>,
        errorMapper: (ResponseError<out RequestError>) -> E
): FutureTask<R, E> {
    // Bridges the callback-based token request into a task the caller can observe before the token
    // arrives.
    val task = TaskObject<R, E>()
    requestToken(object : TokenProviderCallback {
        override fun onTokenReceived(token: String) {
            action(token)
                    .onComplete { task.complete(it) }
                    .onFailure { task.fail(it) }
        }

        override fun onRequestFailed(error: ResponseError<out RequestError>) {
            // The action never runs when the token request fails.
            task.fail(errorMapper(error))
        }
    })
    return task.futureTask()
}

/**
 * The action is called in both callback cases, with null instead of a token on failure, so callers
 * must handle null.
 */
inline fun TokenProvider.withTokenOrNull(crossinline action: (String?) -> Unit) {
    requestToken(object : TokenProviderCallback {
        override fun onTokenReceived(token: String) {
            action(token)
        }

        override fun onRequestFailed(error: ResponseError<out RequestError>) {
            action(null)
        }
    })
}
