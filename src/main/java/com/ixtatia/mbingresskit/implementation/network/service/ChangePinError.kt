/*
 * Fails the deferred task with the throwable passed through mapDefaultInputError, so pin change
 * failures reach the task already mapped.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.mapDefaultInputError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class ChangePinError(private val deferredTask: TaskObject<*, ResponseError<out RequestError>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        deferredTask.fail(it.mapDefaultInputError())
    }
}
