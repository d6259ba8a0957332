/*
 * Checks a PIN by running a full Keycloak login through the ingress kit with the given
 * credentials, and reports the outcome through the interactor callback.
 */
package com.ixtatia.mbappfamily.login.pin.interactor

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbloggerkit.MBLoggerKit

class CredentialsLoginInteractor(private val ingressKit: MBIngressKit) : PinVerificationInteractor {

    override fun verifyPin(credentials: UserCredentials, callback: PinVerificationInteractor.Callback) {
        ingressKit.login(AuthMethod.KEYCLOAK, credentials)
            .onComplete {
                MBLoggerKit.d("Logged in with ${credentials.userName}.")
                callback.onSuccess()
            }
            .onFailure {
                // A LoginFailure request error is a known rejection and goes to
                // onVerificationFailure. Anything else, including a null failure value, is passed
                // on unchanged as an unknown error.
                if (it?.requestError is LoginFailure) {
                    MBLoggerKit.e("Failed to login due to failure: ${it.requestError}.")
                    callback.onVerificationFailure(it.requestError as LoginFailure)
                } else {
                    MBLoggerKit.re("Failed to login.", it)
                    callback.onUnknownError(it)
                }
            }
    }
}
