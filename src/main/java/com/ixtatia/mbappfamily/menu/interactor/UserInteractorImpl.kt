/*
 * Loads the signed-in user and the profile picture from the user service with a fresh token; a
 * failed token or load fails the task with a RequestFailedException.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class UserInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val userService: UserService,
    private val featureService: FeatureService
) : UserInteractor {

    /**
     * Fetches a token first, then the user; wasRequested is always true here because every result
     * comes from the user service, and a service error is wrapped in RequestFailedException so
     * callers see one exception type.
     */
    override fun loadUser(): FutureTask<UserInteractor.UserResult, Throwable> =
        withToken { task, token ->
            userService.loadUser(token)
                .onComplete { task.complete(UserInteractor.UserResult(it, true)) }
                .onFailure { task.fail(RequestFailedException(it)) }
        }

    /**
     * Same token-then-load path as loadUser; the picture bytes are handed on unchanged.
     */
    override fun loadProfilePicture(): FutureTask<ByteArray, Throwable> =
        withToken { task, token ->
            userService.fetchProfilePictureBytes(token)
                .onComplete { task.complete(it) }
                .onFailure { task.fail(RequestFailedException(it)) }
        }

    override fun swapUserForFeatureToggling(user: User) = featureService.swapUser(user)

    /**
     * Returns the future at once, before any token arrives; load receives the task and must
     * complete or fail it itself, while a token failure fails it here.
     */
    private fun <T> withToken(load: (TaskObject<T, Throwable>, String) -> Unit): FutureTask<T, Throwable> {
        val task = TaskObject<T, Throwable>()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) = load(task, token)

            // The error may be null, and the task is still failed; Kotlin's toString on a null
            // reference yields "null", so the exception's message then reads "null".
            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                task.fail(RequestFailedException(error))
            }
        })
        return task.futureTask()
    }

    class RequestFailedException(val error: ResponseError<out RequestError>?) : Exception(error.toString())
}
