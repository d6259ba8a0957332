/*
 * Registers through the user service. TOAS answers go with the new account; CIAM answers need the
 * account's token, so they remain until the first sign-in.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.registration.model.TypedUserAgreementUpdates
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class RegisterUserInteractorImpl(
    private val userService: UserService,
    private val useToas: Boolean
) : RegisterUserInteractor {

    override fun registerUser(
        user: LoginUser,
        firstName: String,
        lastName: String,
        agreements: TypedUserAgreementUpdates
    ): FutureTask<TypedUserAgreementUpdates?, ResponseError<out RequestError>> {
        val task = TaskObject<TypedUserAgreementUpdates?, ResponseError<out RequestError>>()
        val settings = user.userLocaleSettings
        userService.createUser(user.identification, firstName, lastName, settings.countryCode, format(settings), agreements.updates.takeIf { useToas })
            .onComplete { task.complete(agreements.takeUnless { useToas }) }
            .onFailure { task.fail(it) }
        return task.futureTask()
    }
}
