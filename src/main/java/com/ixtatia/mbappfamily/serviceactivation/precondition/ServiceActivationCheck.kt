/*
 * The checks a service activation depends on: the SOE terms (soeCheck) and the user's identity.
 * The identity counts as verified when the loaded user is verified or a finished identity check
 * still waits for its approval.
 */
package com.ixtatia.mbappfamily.serviceactivation.precondition

import com.ixtatia.mbappfamily.preferences.jumio.IdentityVerificationSettings
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

class ServiceActivationCheck<T, U>(
    val soeCheck: SoeAcceptanceCheck,
    val userService: UserService,
    private val identitySettings: IdentityVerificationSettings
) {

    internal fun isUserVerifiedOnComplete(callback: IsUserVerifiedCallback<T, U>): (User) -> Unit = { user ->
        val verified = user.accountVerified == true || identitySettings.pendingApproval.get()
        callback.task.complete(ServicePreConditionsCheckResult(!verified && callback.list.isNotEmpty()))
    }

    internal fun isUserVerifiedOnFailure(callback: IsUserVerifiedCallback<T, U>): (ResponseError<out RequestError>) -> Unit = {
        callback.task.fail(it)
    }
}
