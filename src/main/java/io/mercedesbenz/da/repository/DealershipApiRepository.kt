/*
 * Declares dealership lookups by free-text query with vehicle context, by id, and by coordinate
 * and radius, each carrying token, market country code and locale.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.entity.DealershipEntity

interface DealershipApiRepository {
    suspend fun searchForDealership(
        byQuery: String,
        withVehicleContext: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ): List<DealershipEntity>

    /**
     * The result is nullable, so callers must handle a missing dealership.
     */
    suspend fun getDealershipById(
        dealershipId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ): DealershipEntity

    suspend fun getDealerships(
        latitude: Double,
        longitude: Double,
        radius: Int,
        token: String,
        marketCountryCode: String,
        locale: String
    ): List<DealershipEntity>
}
