/*
 * Acts as the error callback for unit preference updates: it fails the deferred task with the
 * throwable mapped by defaultErrorMapping.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class UpdateUnitPreferencesErrorHandler(private val deferredTask: TaskObject<*, ResponseError<out RequestError>>) :
    (Throwable) -> Unit
{

    override fun invoke(it: Throwable) {
        deferredTask.fail(error = defaultErrorMapping(it))
    }
}
