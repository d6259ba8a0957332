/*
 * Acts as the error callback for biometric activation: the throwable goes through
 * defaultErrorMapping, and the deferred task fails with the result.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class SendBiometricActivationErrorHandler(private val deferredTask: TaskObject<*, ResponseError<out RequestError>>) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        deferredTask.fail(error = defaultErrorMapping(it))
    }
}
