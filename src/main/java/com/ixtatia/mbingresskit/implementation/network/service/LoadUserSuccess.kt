/*
 * Converts the fetched user token response into a user via toUser and completes the deferred task
 * with that user.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.model.user.fetch.UserTokenResponse
import com.ixtatia.mbingresskit.implementation.network.model.user.fetch.toUser
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class LoadUserSuccess(private val deferredTask: TaskObject<User, ResponseError<out RequestError>>) : (UserTokenResponse) -> Unit {
    override fun invoke(it: UserTokenResponse) {
        deferredTask.complete(it.toUser())
    }
}
