/*
 * Completes the deferred task with Unit once the unit preferences update succeeds, because there
 * is no payload to pass on.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class UpdateUnitPreferencesSuccessHandler(private val deferredTask: TaskObject<Unit, ResponseError<out RequestError>>) :
    (Unit) -> Unit {

    override fun invoke(it: Unit) {
        deferredTask.complete(value = Unit)
    }
}
