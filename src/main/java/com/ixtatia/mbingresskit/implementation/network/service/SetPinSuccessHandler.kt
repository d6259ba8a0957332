/*
 * Completes the deferred task with the received Unit value, because the call carries no payload.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class SetPinSuccessHandler(private val deferredTask: TaskObject<Unit, ResponseError<out RequestError>>) :
    (Unit) -> Unit {

    override fun invoke(it: Unit) {
        deferredTask.complete(value = it)
    }
}
