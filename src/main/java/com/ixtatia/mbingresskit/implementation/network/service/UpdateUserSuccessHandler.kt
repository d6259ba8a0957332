/*
 * Acts as the success callback for a user update: it completes the deferred task with the user
 * built by toUser from the token response, so waiters get the mapped user model instead of the
 * network response.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.model.user.fetch.UserTokenResponse
import com.ixtatia.mbingresskit.implementation.network.model.user.fetch.toUser
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class UpdateUserSuccessHandler(private val deferredTask: TaskObject<User, ResponseError<out RequestError>>) :
    (UserTokenResponse) -> Unit {

    override fun invoke(it: UserTokenResponse) {
        deferredTask.complete(value = it.toUser())
    }
}
