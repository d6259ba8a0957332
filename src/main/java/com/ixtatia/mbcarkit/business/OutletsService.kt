/*
 * Searches the dealer outlets (merchants) of a country by name or place, optionally only those offering an
 * activity.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.business.model.merchants.MerchantSearchResult
import com.ixtatia.mbcarkit.business.model.merchants.OutletActivity
import com.ixtatia.mbcarkit.network.ServiceApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class OutletsService internal constructor(private val api: ServiceApi) {

    /**
     * A null token is sent as an empty string and the activity by its enum constant name; a
     * missing body yields a result with no outlets rather than a failure.
     */
    fun fetchOutlets(
        token: String?,
        filter: String?,
        countryCode: String,
        latitude: Double?,
        longitude: Double?,
        activity: OutletActivity?
    ): FutureTask<MerchantSearchResult, ResponseError<out RequestError>> =
        api.fetchOutlets(token.orEmpty(), filter, countryCode, latitude, longitude, activity?.name)
            .task { MerchantSearchResult(it.orEmpty()) }
}
