/*
 * Bridges a token refresh to a user load: the token's plain JWT goes to the check's user service,
 * and the outcome goes to handlers that the check builds.
 */
package com.ixtatia.mbappfamily.serviceactivation.precondition

import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.util.ArrayList

/**
 * Called with a valid token; loads the user to check whether the user is verified.
 */
internal class IsUserVerifiedCallback<T, U>(
    val check: ServiceActivationCheck<T, U>,
    val list: ArrayList<T>,
    val task: TaskObject<ServicePreConditionsCheckResult<U>, ResponseError<out RequestError>>)
    : (Token) -> Unit {
    override fun invoke(token: Token) {
        // Passing this callback lets the check's handlers reach list and task when the user load
        // finishes.
        check.userService.loadUser(token.jwtToken.plainToken).onComplete(check.isUserVerifiedOnComplete(this)).onFailure(
            check.isUserVerifiedOnFailure(this))
    }
}
