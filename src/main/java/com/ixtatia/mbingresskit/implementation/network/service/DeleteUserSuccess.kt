/*
 * Completes the deferred task with Unit after a user deletion succeeds; the response body is
 * ignored and never read here.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject
import okhttp3.ResponseBody

internal class DeleteUserSuccess(private val deferredTask: TaskObject<Unit, ResponseError<out RequestError>>) : (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) {
        deferredTask.complete(Unit)
    }
}
