package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Service to fetch and cache wrapped user agreements.
 */
interface WrappedUserAgreementService<T : UserAgreement, R : BaseWrappedUserAgreement> {
    /**
     * Returns the cached value if found.
     */
    fun getCachedAgreements(locale: String, countryCode: String): R?

    /**
     * Downloads a collection of agreement models complete with the agreements document id, name and content for the requested locale.
     * @param locale Fetched localized agreements.
     * @param countryCode Defines by which law to fetch the localized agreements.
     * @param preferCache Defines if cache should be used.
     * @param jwtToken Server jwtToken to be used
     */
    fun fetchAgreements(
        locale: String,
        countryCode: String,
        preferCache: Boolean,
        jwtToken: String? = null
    ): FutureTask<R, ResponseError<out RequestError>>

    /**
     * Returns an instance of UserAgreementUpdates, with all the user response's for the given agreements.
     * @param countryCode the user country code.
     * @param agreements a model object with all the agreements and user answers.
     */
    fun getAcceptanceUpdates(countryCode: String, vararg agreements: T): UserAgreementUpdates
}
