/*
 * Completes the deferred task with Unit when the profile picture call succeeds; it never reads the
 * response body.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject
import okhttp3.ResponseBody

internal class UpdateProfilePictureSuccessHandler(private val deferredTask: TaskObject<Unit, ResponseError<out RequestError>>) :
    (ResponseBody) -> Unit {

    override fun invoke(it: ResponseBody) {
        deferredTask.complete(value = Unit)
    }
}
