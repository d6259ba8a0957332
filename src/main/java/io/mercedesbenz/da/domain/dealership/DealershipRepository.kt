/*
 * Declares suspend lookups for dealerships by region, by id and by text search, and reading or
 * storing the preferred one.
 */
package io.mercedesbenz.da.domain.dealership

import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.LatLonCoordinates

interface DealershipRepository {
    /**
     * Results are ordered by distance from sortingLocation, which is the region's center when no
     * location is passed.
     */
    suspend fun getForRegionSortedByDistance(
        region: CircleRegion,
        sortingLocation: LatLonCoordinates = region.center
    ): List<Dealership>

    suspend fun getPreferredDealership(): Dealership?
    suspend fun setPreferredDealership(dealership: Dealership)
    suspend fun getDealershipById(dealershipId: DealershipId): Dealership
    suspend fun searchForDealership(query: String, vehicleContext: String): List<Dealership>
}
