/*
 * Fetches the offer for a vehicle and dealership through getLeadOffers on the BffApi client, which
 * is obtained from Api anew on every call.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.api.Api
import io.mercedesbenz.da.repository.entity.OfferEntity

import javax.inject.Inject

class OfferApiRepositoryImpl @Inject constructor(
    val api: Api
) : OfferApiRepository {
    override suspend fun getOffer(
        vehicleId: String,
        dealershipId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ): OfferEntity {
        return api.backendForFrontend.getLeadOffers(vehicleId, dealershipId, getBearerToken(token), marketCountryCode, locale)
    }
}
