/*
 * Completes the deferred task with the received string list, substituting an empty list when the
 * body is null.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.task.TaskObject

internal class FetchNatconCountriesSuccess(private val deferredTask: TaskObject) : (List<String>?) -> Unit {
    override fun invoke(it: List<String>?) {
        deferredTask.complete(it ?: emptyList())
    }
}
