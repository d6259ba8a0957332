/*
 * Fails the deferred task with the network kit's defaultErrorMapping, not the input-error mapping
 * that the pin handlers use.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class DeleteUserError(private val deferredTask: TaskObject<*, ResponseError<out RequestError>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        deferredTask.fail(it.defaultErrorMapping())
    }
}
