/*
 * Turns a successful create-user response into a registration user via toRegistrationUser and
 * completes the deferred task with it, so the raw network response never reaches the task.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.model.user.create.CreateUserResponse
import com.ixtatia.mbingresskit.implementation.network.model.user.create.toRegistrationUser
import com.ixtatia.mbingresskit.common.RegistrationUser
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class CreateUserInternalSuccess(private val deferredTask: TaskObject<RegistrationUser, ResponseError<out RequestError>>) : (CreateUserResponse) -> Unit {
    override fun invoke(it: CreateUserResponse) {
        deferredTask.complete(it.toRegistrationUser())
    }
}
