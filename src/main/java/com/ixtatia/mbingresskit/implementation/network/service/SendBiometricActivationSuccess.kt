/*
 * Completes the deferred task with Unit when sending the biometric activation succeeds; nothing
 * else is returned.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class SendBiometricActivationSuccess(private val deferredTask: TaskObject<Unit, ResponseError<out RequestError>>) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        deferredTask.complete(it)
    }
}
