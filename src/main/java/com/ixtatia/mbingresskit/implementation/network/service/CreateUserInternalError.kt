/*
 * Fails the deferred task for a failed user creation, choosing the error mapping by whether
 * agreement updates were given to this handler.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.implementation.network.mapDefaultInputError
import com.ixtatia.mbingresskit.implementation.network.mapRegistrationErrors
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class CreateUserInternalError(
    private val updates: UserAgreementUpdates?,
    private val deferredTask: TaskObject<*, ResponseError<out RequestError>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Registration errors only apply when agreement updates were sent; otherwise use the default mapping
        val error = (if (updates != null) { it.mapRegistrationErrors() } else { null })
                ?: it.mapDefaultInputError()
        // This line is reached in every case: when updates are absent, or when
        // mapRegistrationErrors yields null, the elvis falls back to mapDefaultInputError.
        deferredTask.fail(error)
    }
}
