/*
 * Covers sending the user's Natcon consent decisions, such as the updates from
 * currentAgreementUpdates. The result is a future that completes with Unit on success or with a
 * response error.
 */
package com.ixtatia.mbappfamily.tou.natcon.interactor

import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface NatconConsentInteractor {

    /**
     * Sends the consent responses for the Natcon agreements according to the given agreement updates.
     *
     * @param updates the new status of the agreements to be sent.
     * @return a future task with the completion data.
     */
    fun sendConsent(updates: UserAgreementUpdates): FutureTask<Unit, ResponseError<out RequestError>>
}
