/*
 * Completes the deferred task with the received string list, substituting an empty list when the
 * body is null.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class FetchNatconCountriesSuccess(private val deferredTask: TaskObject<List<String>, ResponseError<out RequestError>>) : (List<String>?) -> Unit {
    override fun invoke(it: List<String>?) {
        deferredTask.complete(it ?: emptyList())
    }
}
