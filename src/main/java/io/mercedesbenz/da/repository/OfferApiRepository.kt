/*
 * Declares a single call that fetches the offer for one vehicle at one dealership.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.entity.OfferEntity

interface OfferApiRepository {
    suspend fun getOffer(
        vehicleId: String,
        dealershipId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ): OfferEntity
}
