/*
 * Sends the user agreement updates that are stored as pending to the backend once a fresh token is
 * available. The four update properties read from and write to storage directly, so any value set
 * through them persists. updateAgreements reads all four sets, requests a token and, in the token
 * callback, sends each non-empty set through its own update method to the ingress kit user
 * service. A set is cleared from storage once its request succeeded; a failed one stays pending.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.app.LdssoParameters
import com.ixtatia.mbappfamily.preferences.agreements.PendingAgreementsPreferences
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

/**
 *
 * [PendingAgreementsInteractor] main implementation.
 *
 * @param pendingAgreementsStorage helps getting/setting [PendingAgreementsPreferences]
 * @param tokenProvider enables refreshing authorization token
 * @param ingressKit MB servers REST API client.
 * @param ldssoParameters Parameters needed by ldsso agreements updater.
 */
internal class PendingAgreementsInteractorImpl(
    private val pendingAgreementsStorage: PendingAgreementsPreferences,
    private val tokenProvider: TokenProvider,
    private val ingressKit: MBIngressKit,
    private val ldssoParameters: LdssoParameters)
: PendingAgreementsInteractor {

    /**
     * Every read loads from pendingAgreementsStorage and every write stores the value there, so
     * nothing is cached in this class.
     */
    override var ciamUpdates: UserAgreementUpdates
        get() = pendingAgreementsStorage.pendingCiamAgreements.get()
        set(value) = pendingAgreementsStorage.pendingCiamAgreements.set(value)

    override var customUpdates: UserAgreementUpdates
        get() = pendingAgreementsStorage.pendingCustomAgreements.get()
        set(value) = pendingAgreementsStorage.pendingCustomAgreements.set(value)

    override var natconUpdates: UserAgreementUpdates
        get() = pendingAgreementsStorage.pendingNatconAgreements.get()
        set(value) = pendingAgreementsStorage.pendingNatconAgreements.set(value)

    /**
     * LDSSO updates are kept apart from the other three because their request also needs the appId
     * and versionId from ldssoParameters.
     */
    override var ldssoUpdates: UserAgreementUpdates
        get() = pendingAgreementsStorage.pendingLdssoAgreements.get()
        set(value) = pendingAgreementsStorage.pendingLdssoAgreements.set(value)

    override fun updateAgreements() {
        // The false branch does nothing: when nothing is pending, no token is requested and nothing
        // else happens.
        when(pendingAgreementsStorage.hasPendingAgreements()) {

            true -> {
                // All four sets are read here, before the token request. The callback therefore
                // sends these values, not whatever storage holds when the token arrives.
                val ciam = ciamUpdates
                val custom = customUpdates
                val natcon = natconUpdates
                val ldsso = ldssoUpdates

                tokenProvider.requestToken(object : TokenProviderCallback {

                    // On token failure the error is only logged. Storage is not cleared, so the
                    // same agreements stay pending for the next updateAgreements call.
                    override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                        MBLoggerKit.re("Failed to refresh token.", error)
                    }

                    override fun onTokenReceived(token: String) {
                        MBLoggerKit.d("Updating agreements.")
                        // An empty set is skipped, so no request is sent for a category with
                        // nothing to update.
                        if (!ciam.updates.isEmpty()) {
                            updateCiam(token, ciam)
                        }

                        if (!custom.updates.isEmpty()) {
                            updateCustom(token, custom)
                        }

                        if (!natcon.updates.isEmpty()) {
                            updateNatcon(token, natcon)
                        }

                        if (!ldsso.updates.isEmpty()) {
                            updateLdsso(token, ldsso)
                        }
                    }
                })
            }
            false -> Unit
        }
    }

    /**
     * On success, the log lists the agreement ids joined with the default ", " separator, for
     * example ids "a" and "b" give "a, b".
     */
    private fun updateCiam(token: String, ciam: UserAgreementUpdates) {
        ingressKit.userService().updateCiamAgreements(token, ciam)

                // Success
                .onComplete { _ ->
                    MBLoggerKit.d("Updated CIAM agreements: " +
                            "${ciam.updates.joinToString { it.userAgreementId }}\"")
                    ciamUpdates = NO_UPDATES
                }

                // Failed
                .onFailure { MBLoggerKit.re("Failed to update CIAM agreements.", it) }
    }

    private fun updateCustom(token: String, custom: UserAgreementUpdates) {
        ingressKit.userService().updateCustomAgreements(token, custom)

                // Success
                .onComplete { _ ->
                    MBLoggerKit.d("Updated custom agreements: " +
                            "${custom.updates.joinToString { it.userAgreementId }}")
                    customUpdates = NO_UPDATES
                }

                // Failed
                .onFailure { MBLoggerKit.re("Failed to update custom agreements.", it) }
    }

    private fun updateNatcon(token: String, natcon: UserAgreementUpdates) {
        ingressKit.userService().updateNatconAgreements(token, natcon)

                // Success
                .onComplete { _ ->
                    MBLoggerKit.d("Updated Natcon agreements: " +
                            "${natcon.updates.joinToString { it.userAgreementId }}")
                    natconUpdates = NO_UPDATES
                }

                // Failed
                .onFailure { MBLoggerKit.re("Failed to update Natcon agreements.", it) }
    }

    /**
     * This is the only request that passes ldssoParameters.appId and versionId next to the token
     * and the updates.
     */
    private fun updateLdsso(token: String, ldsso: UserAgreementUpdates) {
        ingressKit.userService().updateLdssoAgreements(
                token,
                ldsso,
                ldssoParameters.appId,
                ldssoParameters.versionId)

                // Success
                .onComplete { _ ->
                    MBLoggerKit.d("Updated LDSSO agreements: " +
                            "${ldsso.updates.joinToString { it.userAgreementId }}")
                    ldssoUpdates = NO_UPDATES
                }

                // Failed
                .onFailure { MBLoggerKit.re("Failed to update LDSSO agreements.", it) }
    }

    private companion object {
        /** What storage holds for a category with nothing pending. */
        val NO_UPDATES = UserAgreementUpdates("", emptyList())
    }
}
