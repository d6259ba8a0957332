/*
 * Completes the shared deferred task with Unit when a pin change call succeeds, carrying no
 * payload.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class ChangePinSuccess(private val deferredTask: TaskObject<Unit, ResponseError<out RequestError>>) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        deferredTask.complete(it)
    }
}
