/*
 * Decides whether the general agreements of the soe terms are accepted for a locale and country,
 * and answers through a future task. Cached agreements are used first. Otherwise the token is
 * refreshed and the terms are fetched and checked, and a refresh failure is wrapped as a request
 * error.
 */
package com.ixtatia.mbappfamily.serviceactivation.precondition

import android.os.Handler
import android.os.Looper
import com.ixtatia.mbappfamily.utils.extensions.generalAgreementsAccepted
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

object SoeAcceptanceCheck {
    /**
     * Main-thread handler that completes the task for cached agreements after this method has
     * returned.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Wraps a token refresh failure, keeping only its message, so it can be reported through
     * ResponseError.requestError.
     */
    private class TokenRefreshError(throwable: Throwable?) : Throwable(throwable?.message), RequestError

    /**
     * Check whether soe are accepted for the given locale and country. Cached agreements from
     * [MBIngressKit.cachedSoeAgreements] are used if available.
     * @returns If the soe have been accepted a true will be returned, otherwise for any other case a false will be returned.
     * If some error occurred during the verification you will get one of the cases referenced in the
     * [UserService#fetchSOETermsAndConditions] method as well as errors returned from [MBIngressKit.refreshTokenIfRequired]
     */
    fun areSoeAccepted(locale: String, countryCode: String): FutureTask<Boolean, ResponseError<out RequestError>> {
        val task = TaskObject<Boolean, ResponseError<out RequestError>>()

        // first we check if we have soe cache
        val agreements = MBIngressKit.cachedSoeAgreements(locale, countryCode)
        if (agreements != null) {
            // if we already have a cached version of the soe agreements then post them in the UI thread
            // to be processed there.
            handler.post { task.complete(agreements.generalAgreementsAccepted()) }
        } else {
            // otherwise we don't have a cached version for the soe terms so we fetch them.
            fetchSoeTermsAndCheck(locale, countryCode, task)
        }

        return task.futureTask()
    }

    /**
     * Refreshes the token, then fetches the terms. A fetch failure reaches the task unchanged,
     * while a refresh failure is wrapped in TokenRefreshError.
     */
    private fun fetchSoeTermsAndCheck(
        locale: String,
        countryCode: String,
        task: TaskObject<Boolean, ResponseError<out RequestError>>
    ) {
        // Make sure the token is valid before fetching the soe terms.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBIngressKit.userService().fetchSOETermsAndConditions(token.jwtToken.plainToken, countryCode, locale)
                .onComplete { agreements ->
                    task.complete(agreements.generalAgreementsAccepted())
                }.onFailure { e ->
                    task.fail(e)
                }
        }.onFailure { e ->
            task.fail(ResponseError.requestError(TokenRefreshError(e)))
        }
    }
}
