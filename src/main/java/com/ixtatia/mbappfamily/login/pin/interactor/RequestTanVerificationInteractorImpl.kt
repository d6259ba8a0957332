/*
 * Requests a TAN for a user name by first obtaining an access token and then sending a
 * verification transaction of the given type with that token. The callback-based token request
 * and service call are bridged into one FutureTask, which completes with Unit when the transaction
 * succeeds and fails with either the token error or the service failure.
 */
package com.ixtatia.mbappfamily.login.pin.interactor

import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbingresskit.login.VerificationService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * This interactor is responsible for requesting a TAN via verification service/backend
 *
 * @param tokenProvider        The tokenprovider used to requesting access tokens
 * @param verificationService  The verification service to request TAN
 * @param verificationType     What the TAN is sent to: the phone number or the mail address
 *
 */
class RequestTanVerificationInteractorImpl(

        private val tokenProvider: TokenProvider,
        private val verificationService: VerificationService,
        private val verificationType: VerificationType
) : RequestTanInteractor {

    override fun requestTan(userName: String): FutureTask<Unit, ResponseError<out RequestError>?> {

        val task = TaskObject<Unit, ResponseError<out RequestError>?>()
        tokenProvider.requestToken(object : TokenProviderCallback {

            override fun onTokenReceived(token: String) {

                verificationService.sendTransaction(token, VerificationTransaction (verificationType, userName))
                        .onComplete { task.complete(Unit) }
                        .onFailure { task.fail(it) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                // A null error is passed through unchanged, so the task can fail without an error
                // value.
                task.fail(error)
            }
        })
        // The task may still be pending here; it settles only when one of the callbacks above
        // runs.
        return task.futureTask()
    }

}
