/*
 * Completes the deferred task with the received Unit value once the adaption values update
 * succeeds.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class UpdateAdaptionValuesSuccessHandler(private val deferredTask: TaskObject<Unit, ResponseError<out RequestError>>) :
    (Unit) -> Unit {

    override fun invoke(it: Unit) {
        deferredTask.complete(value = it)
    }
}
