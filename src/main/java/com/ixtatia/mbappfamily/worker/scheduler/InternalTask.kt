/*
 * The app family's periodic checks. LdssoAgreements marks new LDSSO agreements as available when
 * the user has not accepted every current one; NewVersionAgreements stores the new-version terms
 * the user has not accepted as pending. Both run only while a user is signed in.
 */
package com.ixtatia.mbappfamily.worker.scheduler

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import java.util.concurrent.TimeUnit

/**
 * interval and timeUnit only space the repeated runs; PeriodicScheduler runs a task at once, then
 * waits one interval between runs.
 */
sealed class InternalTask(val interval: Long, val timeUnit: TimeUnit) {

    abstract fun execute()

    /**
     * Does nothing when no user is signed in; otherwise the block receives the plain JWT once the
     * token has been refreshed if required.
     */
    protected fun withToken(block: (String) -> Unit) {
        if (!MBIngressKit.authenticationService().isLoggedIn) return
        MBIngressKit.refreshTokenIfRequired().onComplete { block(it.jwtToken.plainToken) }
    }

    class LdssoAgreements(interval: Long, timeUnit: TimeUnit) : InternalTask(interval, timeUnit) {
        override fun execute() = withToken { jwt ->
            val locale = MBAppFamily.userLocale()
            // Supplies the appId and versionId that select which LDSSO terms the backend returns.
            val ldsso = MBAppFamily.ldssoParameters()
            MBIngressKit.userService()
                .fetchLdssoTermsAndConditions(locale.countryCode, jwt, ldsso.appId, ldsso.versionId, locale.locale)
                .onComplete { agreements ->
                    if (agreements.agreements.any { it.acceptanceState != AgreementAcceptanceState.ACCEPTED }) {
                        // Only ever sets the flag to true; a later run with everything accepted
                        // leaves it as it was.
                        MBAppFamily.pendingAgreementsStorage().newLdssoAgreementsAvailable.set(true)
                    }
                }
        }
    }

    class NewVersionAgreements(interval: Long, timeUnit: TimeUnit) : InternalTask(interval, timeUnit) {
        override fun execute() = withToken { jwt ->
            val locale = MBAppFamily.userLocale()
            MBIngressKit.userService()
                .fetchNewVersionTermsAndConditions(jwt, locale.countryCode, locale.locale)
                .onComplete { agreements ->
                    val open = agreements.agreements.filter { it.acceptanceState != AgreementAcceptanceState.ACCEPTED }
                    // An empty open list leaves the stored pending value untouched, so earlier
                    // pending terms are not cleared here.
                    if (open.isNotEmpty()) {
                        // Each unaccepted document is stored with its id, locale and version (a
                        // null version becomes an empty string), with false as its fourth
                        // argument.
                        MBAppFamily.pendingAgreementsStorage().pendingNewVersionAgreements.set(UserAgreementUpdates(
                            agreements.countryCode,
                            open.map { UserAgreementUpdate(it.documentId, it.version.orEmpty(), it.locale, false) }
                        ))
                    }
                }
        }
    }
}
