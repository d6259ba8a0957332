/*
 * Fails the deferred task with the throwable passed through defaultErrorMapping when loading the
 * country list fails.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class FetchCountriesError(private val deferredTask: TaskObject<*, ResponseError<out RequestError>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        deferredTask.fail(it.defaultErrorMapping())
    }
}
