/*
 * Acts as the error callback for agreement updates: it fails the task with the throwable mapped by
 * defaultErrorMapping.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class UpdateAgreementsErrorHandler(private val task: TaskObject<*, ResponseError<out RequestError>>) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        task.fail(error = defaultErrorMapping(it))
    }
}
