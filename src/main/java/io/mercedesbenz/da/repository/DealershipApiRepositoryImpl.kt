/*
 * Forwards dealership lookups to the BffApi client fetched once from Api, turning the raw token
 * into a bearer token through getBearerToken. Only the location search changes an argument,
 * clamping the radius into ALLOWED_RADIUS_RANGE before the request.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.api.Api
import io.mercedesbenz.da.repository.api.BffApi
import io.mercedesbenz.da.repository.entity.DealershipEntity

import javax.inject.Inject

class DealershipApiRepositoryImpl @Inject constructor(
    val api: Api
) : DealershipApiRepository {
    /**
     * Shared by all calls for the repository's lifetime.
     */
    private val bff: BffApi = api.backendForFrontend

    override suspend fun searchForDealership(
        byQuery: String,
        withVehicleContext: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ) = bff.searchForDealership(byQuery, withVehicleContext, getBearerToken(token), marketCountryCode, locale)

    override suspend fun getDealershipById(
        dealershipId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ) = bff.getDealershipById(dealershipId, getBearerToken(token), marketCountryCode, locale)

    override suspend fun getDealerships(
        latitude: Double,
        longitude: Double,
        radius: Int,
        token: String,
        marketCountryCode: String,
        locale: String
    ): List<DealershipEntity> {
        // coerceIn replaces a radius below the range with its lower bound and one above with its
        // upper bound; values inside pass through unchanged.
        val validRadius = radius.coerceIn(ALLOWED_RADIUS_RANGE)
        return bff.getDealershipsByLocation(
            latitude,
            longitude,
            validRadius,
            getBearerToken(token),
            marketCountryCode,
            locale
        )
    }
}
