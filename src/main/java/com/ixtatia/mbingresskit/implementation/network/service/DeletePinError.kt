/*
 * Fails the deferred task for a pin deletion with the error rewritten by mapDefaultInputError, the
 * same mapping the pin change handler uses.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.mapDefaultInputError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class DeletePinError(private val deferredTask: TaskObject<*, ResponseError<out RequestError>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        deferredTask.fail(it.mapDefaultInputError())
    }
}
