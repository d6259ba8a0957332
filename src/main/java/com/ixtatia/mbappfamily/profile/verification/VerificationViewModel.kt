/*
 * Loads the current user for the verification screen: a token is requested first, then used to
 * load the user, and the outcome is published as a one-shot event.
 */
package com.ixtatia.mbappfamily.profile.verification

import androidx.lifecycle.ViewModel

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

private typealias APIError = ResponseError<out RequestError>

class VerificationViewModel(
    private val tokenProvider: TokenProvider,
    internal val userService: UserService
) : ViewModel() {

    val userLoadedEvent = MutableLiveEvent<User>()
    // Carries failures from both steps, and passes null through when the token request fails
    // without an error object.
    val errorEvent = MutableLiveEvent<APIError?>()

    fun fetchUserData() {
        tokenProvider.requestToken(
            object : TokenProviderCallback {
                override fun onTokenReceived(token: String) {
                    // The user load starts only once a token arrives, so a failed token request
                    // never reaches the user service.
                    userService.loadUser(token)
                        .onComplete { userLoadedEvent.sendEvent(it) }
                        .onFailure { errorEvent.sendEvent(it) }
                }

                override fun onRequestFailed(error: APIError?) {
                    errorEvent.sendEvent(error)
                }
            }
        )
    }
}
