/*
 * Turns a loaded agreements list into the common agreements of one subsystem, keeps them in the
 * cache and reports them; a failure to store a document's content is reported instead.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks.agreements

import com.ixtatia.mbingresskit.common.AgreementsSubsystem
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.implementation.AgreementsCache
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiAgreement
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiAgreementsResponse
import java.io.IOException

/**
 * Runs after a list has loaded: execute maps each entry through the subclass's map, wraps them
 * with the list's title and texts, stores the result in the cache under the subsystem, then
 * reports it through the callback. An IOException while mapping is reported instead, and then
 * nothing is cached.
 */
abstract class BaseAgreementTask<T : UserAgreement> internal constructor(
    private val subsystem: AgreementsSubsystem,
    protected val locale: String,
    private val countryCode: String,
    private val cache: AgreementsCache,
    private val callback: Callback<T>
) {

    internal fun execute(response: ApiAgreementsResponse) {
        // Only IOException is caught; any other exception from map propagates out of execute
        // without a callback.
        val agreements = try {
            response.let {
                // A missing list gives an empty UserAgreements, which is still cached and
                // reported.
                UserAgreements(locale, countryCode, it.agreements.orEmpty().map { agreement -> map(agreement) },
                    it.title, it.generalDescription, it.acceptAllText)
            }
        } catch (e: IOException) {
            callback.onFailure(e)
            return
        }
        // The result is cached before the callback runs, so code that reacts to it already finds
        // it in the cache.
        cache.put(subsystem, agreements)
        callback.onComplete(agreements)
    }

    internal abstract fun map(agreement: ApiAgreement): T

    interface Callback<T : UserAgreement> {
        fun onComplete(agreements: UserAgreements<T>)
        fun onFailure(error: Throwable)
    }
}
