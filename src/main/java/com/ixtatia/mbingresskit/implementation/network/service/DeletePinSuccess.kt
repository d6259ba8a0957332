/*
 * Completes the deferred task with Unit once a pin deletion succeeds; no data is passed on.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class DeletePinSuccess(private val deferredTask: TaskObject<Unit, ResponseError<out RequestError>>) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        deferredTask.complete(it)
    }
}
