/*
 * Confirms credentials for a signed-in user. It first obtains a token, then sends the user name
 * and password to the verification service as a VerificationConfirmation of the configured type.
 * HTTP errors from the confirmation become LoginFailure values. Token failures and unrecognised
 * errors are reported as unknown errors.
 */
package com.ixtatia.mbappfamily.login.pin.interactor

import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbingresskit.login.VerificationService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

class CredentialsVerificationInteractor(private val tokenProvider: TokenProvider,
                                        val verificationService: VerificationService,
                                        val verificationType: VerificationType) : PinVerificationInteractor {

    override fun verifyPin(credentials: UserCredentials, callback: PinVerificationInteractor.Callback) {
        val username = credentials.userName
        // Copying the password into a local val lets the null check below smart-cast it to
        // non-null inside the callback.
        val password = credentials.password
        // Without a password, no token is requested and the caller gets MISSING_USER_CREDENTIALS
        // at once.
        if (password != null) tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                verificationService.sendConfirmation(token, VerificationConfirmation(verificationType, username, password))
                    .onComplete {
                        callback.onSuccess()
                    }
                    .onFailure {
                        // Widened to Any? so the when can test it against HttpError types.
                        // Conflict means the name is already taken, and BadRequest and Forbidden
                        // count as wrong credentials. Every other error, including null, becomes
                        // an unknown error that carries the original failure.
                        val error: Any? = it?.requestError
                        when (error) {
                            is HttpError.Conflict -> callback.onVerificationFailure(LoginFailure.USER_NAME_ALREADY_TAKEN)
                            is HttpError.BadRequest,
                            is HttpError.Forbidden -> callback.onVerificationFailure(LoginFailure.WRONG_CREDENTIALS)
                            else -> callback.onUnknownError(it)
                        }
                    }
            }

            // If the token request fails, the verification service is never called, and the
            // failure is reported as an unknown error.
            override fun onRequestFailed(error: ResponseError<out RequestError>) {
                callback.onUnknownError(error)
            }
        }) else callback.onVerificationFailure(LoginFailure.MISSING_USER_CREDENTIALS)
    }
}
