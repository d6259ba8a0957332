/*
 * Creates the account of a new user. The answers to the registration agreements either go with it
 * or remain to be sent after the first sign-in: the task gives those that remain.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.registration.model.TypedUserAgreementUpdates
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface RegisterUserInteractor {
    fun registerUser(
        user: LoginUser,
        firstName: String,
        lastName: String,
        agreements: TypedUserAgreementUpdates
    ): FutureTask<TypedUserAgreementUpdates?, ResponseError<out RequestError>>
}
