/*
 * Fetches the agreements of one subsystem and wraps them in their set type. A subclass names the
 * remote fetch, the cache lookup and the wrapping; a fetch that prefers the cache answers from a
 * non-empty cached set and asks the server otherwise.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.CiamUserAgreement
import com.ixtatia.mbingresskit.common.CustomUserAgreement
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.ToasUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Subclasses supply loadAgreements, cachedAgreements and wrapAgreements, and the
 * WrappedUserAgreementService methods are built on those three.
 */
abstract class BaseWrappedAgreementService<T : UserAgreement, R : BaseWrappedUserAgreement>(
    private val userService: UserService
) : WrappedUserAgreementService<T, R> {

    protected abstract fun loadAgreements(
        service: UserService,
        jwtToken: String?,
        countryCode: String,
        locale: String
    ): FutureTask<UserAgreements<T>, ResponseError<out RequestError>>

    /**
     * May return null. Its parameters are in the order locale then countryCode, while
     * loadAgreements takes countryCode then locale.
     */
    protected abstract fun cachedAgreements(locale: String, countryCode: String): UserAgreements<T>?

    protected abstract fun wrapAgreements(agreements: UserAgreements<T>): R

    /**
     * An empty cached set counts as a miss. For example, a cache holding zero agreements yields
     * null rather than an empty wrapper.
     */
    override fun getCachedAgreements(locale: String, countryCode: String): R? =
        cachedAgreements(locale, countryCode)?.takeIf { it.agreements.isNotEmpty() }?.let { wrapAgreements(it) }

    override fun fetchAgreements(
        locale: String,
        countryCode: String,
        preferCache: Boolean,
        jwtToken: String?
    ): FutureTask<R, ResponseError<out RequestError>> {
        // The returned task completes either at once from the cache or later from the server call.
        val task = TaskObject<R, ResponseError<out RequestError>>()
        // Example: with preferCache true and three cached agreements, the task completes without a
        // server call. With preferCache false, the server is always asked, even when the cache has
        // data.
        val cached = if (preferCache) getCachedAgreements(locale, countryCode) else null
        if (cached != null) {
            task.complete(cached)
        } else {
            // A server answer is wrapped as it arrives; an empty server set is still wrapped and
            // returned, unlike on the cache path. Failures pass through unchanged.
            loadAgreements(userService, jwtToken, countryCode, locale)
                .onComplete { task.complete(wrapAgreements(it)) }
                .onFailure { task.fail(it) }
        }
        return task.futureTask()
    }

    /**
     * Builds one update per given agreement from its current state. Only ACCEPTED is sent as true,
     * and every other state is sent as false. An agreement without a version sends an empty
     * version.
     */
    override fun getAcceptanceUpdates(countryCode: String, vararg agreements: T): UserAgreementUpdates =
        UserAgreementUpdates(countryCode, agreements.map {
            UserAgreementUpdate(it.documentId, it.versionOrEmpty(), it.locale, it.acceptanceState == AgreementAcceptanceState.ACCEPTED)
        })
}

/** The document version of an agreement of a subsystem that has one; else empty. */
internal fun UserAgreement.versionOrEmpty(): String = when (this) {
    is LdssoUserAgreement -> version
    is CustomUserAgreement -> version
    is SoeUserAgreement -> version
    is CiamUserAgreement -> version
    is ToasUserAgreement -> version
    is NatconUserAgreement -> documentVersion
    else -> null
} ?: ""
