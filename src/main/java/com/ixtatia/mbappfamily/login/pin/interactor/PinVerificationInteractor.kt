/*
 * Defines how a PIN is checked asynchronously. verifyPin reports through Callback either success,
 * a LoginFailure for rejected credentials, or an unknown error whose ResponseError may be null.
 */
package com.ixtatia.mbappfamily.login.pin.interactor

import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

interface PinVerificationInteractor {
    fun verifyPin(credentials: UserCredentials, callback: Callback)

    interface Callback {
        fun onSuccess()
        fun onVerificationFailure(failure: LoginFailure)
        fun onUnknownError(error: ResponseError<out RequestError>?)
    }
}
