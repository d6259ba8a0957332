/*
 * Acts as the success callback for sending a pin: it completes the deferred task with the response
 * converted by toLoginUser, so waiters get the mapped model rather than the raw response.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.model.pin.LoginUserResponse
import com.ixtatia.mbingresskit.implementation.network.model.pin.toLoginUser
import com.ixtatia.mbingresskit.common.LoginUser
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class SendPinSuccessHandler(private val deferredTask: TaskObject<LoginUser, ResponseError<out RequestError>>) :
    (LoginUserResponse) -> Unit {

    override fun invoke(it: LoginUserResponse) {
        deferredTask.complete(value = it.toLoginUser())
    }
}
