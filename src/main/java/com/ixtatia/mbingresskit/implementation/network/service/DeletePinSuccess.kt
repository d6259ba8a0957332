/*
 * Completes the deferred task with Unit once a pin deletion succeeds; no data is passed on.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.task.TaskObject

internal class DeletePinSuccess(private val deferredTask: TaskObject) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        deferredTask.complete(it)
    }
}
