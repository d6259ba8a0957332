/*
 * Fails the deferred task with the throwable run through defaultErrorMapping when fetching profile
 * fields fails.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class FetchProfileFieldsError(private val deferredTask: TaskObject<*, ResponseError<out RequestError>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        deferredTask.fail(it.defaultErrorMapping())
    }
}
