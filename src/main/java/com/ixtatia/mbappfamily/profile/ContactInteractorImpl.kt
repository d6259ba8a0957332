/*
 * Saves the user with a fresh token; a refusal of the request (400) is an input error of the user.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

class ContactInteractorImpl(
    private val userService: UserService,
    private val tokenProvider: TokenProvider
) : ContactInteractor {

    /**
     * Without a token, the error goes to notifyDefaultError. With a token, success hands on the
     * user the server returned, not the one passed in.
     */
    override fun updateUser(user: User, callback: ContactInteractor.Callback) {
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                userService.updateUser(token, user)
                    .onComplete { callback.notifyUpdated(it) }
                    .onFailure {
                        // Only HttpError.BadRequest counts as an input error; every other failure,
                        // other HTTP errors included, is a default error.
                        if (it.requestError is HttpError.BadRequest) callback.notifyUserInputError(it) else callback.notifyDefaultError(it)
                    }
            }

            // A token failure never reaches the user service.
            override fun onRequestFailed(error: ResponseError<out RequestError>?) = callback.notifyDefaultError(error)
        })
    }
}
