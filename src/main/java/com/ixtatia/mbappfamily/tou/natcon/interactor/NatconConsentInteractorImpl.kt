/*
 * Sends Natcon consent decisions through the user service inside executeOrResponseError, which is
 * given the token provider. The block builds its own TaskObject. On success it logs the ids of the
 * sent updates and completes with Unit. On failure it forwards the service error unchanged.
 */
package com.ixtatia.mbappfamily.tou.natcon.interactor

import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class NatconConsentInteractorImpl(private val tokenProvider: TokenProvider, private val userService: UserService) : NatconConsentInteractor {

    override fun sendConsent(updates: UserAgreementUpdates): FutureTask<Unit, ResponseError<out RequestError>> {
        // The value that executeOrResponseError passes into this block is used as the first
        // argument of updateNatconAgreements.
        return tokenProvider.executeOrResponseError {
            val task = TaskObject<Unit, ResponseError<out RequestError>>()
            userService.updateNatconAgreements(it, updates).onComplete {
                // joinToString uses its default ", " separator, so updates with ids a and b are
                // logged as "a, b".
                val updateIds = updates.updates.joinToString { update -> update.userAgreementId }
                MBLoggerKit.d("Finished sending Natcon update: $updateIds!")
                task.complete(Unit)
            }.onFailure { error ->
                task.fail(error)
            }
            // The labelled return makes this task's future the block's result.
            return@executeOrResponseError task.futureTask()
        }
    }
}
