/*
 * Acts as the error callback for sending a pin: it fails the deferred task with the throwable's
 * mapDefaultInputError result.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.mapDefaultInputError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class SendPinErrorHandler(private val deferredTask: TaskObject<*, ResponseError<out RequestError>>) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        deferredTask.fail(error = it.mapDefaultInputError())
    }
}
