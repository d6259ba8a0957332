/*
 * Looks up dealerships through the remote dealership API: near a region, by id, by keyword, and
 * the preferred dealership of the selected car. Each request gets an auth token from the auth
 * repository and the country code and locale of the current market. Entities are turned into
 * domain objects by the injected mapper. The preferred dealership is read through a cache keyed by
 * market and dealership id. Setting it is handed to the car repository, whose stored id is the
 * source for later reads.
 */
package io.mercedesbenz.da.data.dealership

import io.mercedesbenz.da.cache.getOrComputeNullable
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.repository.ALLOWED_RADIUS_RANGE
import io.mercedesbenz.da.repository.DealershipApiRepository
import io.mercedesbenz.da.repository.entity.DealershipEntity
import javax.inject.Inject

class DealershipRepositoryImpl @Inject constructor(
    private val authRepo: AuthRepository,
    private val carRepo: CarRepository,
    private val marketProvider: MarketProvider,
    private val dealershipApiRepo: DealershipApiRepository,
    private val preferredDealershipCache: PreferredDealershipCache,
    private val dealershipMapper: DealershipMapper
) : DealershipRepository {

    override suspend fun getForRegionSortedByDistance(
        region: CircleRegion,
        sortingLocation: LatLonCoordinates
    ): List<Dealership> {
        val lat = region.center.latitude
        val lon = region.center.longitude
        // The radius in meters is cut to an Int before clamping, so 12.9 becomes 12 and is then
        // coerced into ALLOWED_RADIUS_RANGE.
        val radius = region.radius.meters.toInt().coerceIn(ALLOWED_RADIUS_RANGE)

        return dealershipApiRepo.getDealerships(
            latitude = lat,
            longitude = lon,
            radius = radius,
            token = authRepo.getToken(),
            marketCountryCode = marketProvider.getMarket().countryCode.substring(0..1),
            locale = marketProvider.getMarket().oabLocaleCode
        )
            .map { it.toDealership() }
            // Dealers without coordinates go last.
            .sortedWith(compareBy(nullsLast()) { it.coordinates?.distanceTo(sortingLocation) })
    }

    override suspend fun getDealershipById(dealershipId: DealershipId): Dealership = dealershipApiRepo.getDealershipById(
        dealershipId = dealershipId.value,
        token = authRepo.getToken(),
        marketCountryCode = marketProvider.getMarket().countryCode.substring(0..1),
        locale = marketProvider.getMarket().oabLocaleCode
    )
        .toDealership()

    /**
     * Returns null without any API call when there is no selected car or it has no preferred
     * dealership id.
     */
    override suspend fun getPreferredDealership(): Dealership? {
        val selectedCar = carRepo.getSelectedCar()
        val preferredDealershipId = selectedCar?.preferredDealershipId
        val preferredDealershipKey = preferredDealershipId?.let {
            getPreferredDealershipKey(it)
        }

        return preferredDealershipKey?.let {
            // The loader gets the same key, so the API request uses the market values stored in
            // the cache key.
            preferredDealershipCache.getOrComputeNullable(it) { key ->
                loadPreferredDealershipFromApi(key)
            }
        }
    }

    private suspend fun loadPreferredDealershipFromApi(preferredDealershipKey: PreferredDealershipKey): Dealership = dealershipApiRepo.getDealershipById(
        dealershipId = preferredDealershipKey.preferredDealershipId.value,
        token = authRepo.getToken(),
        marketCountryCode = preferredDealershipKey.countryCode,
        locale = preferredDealershipKey.locale
    )
        .toDealership()

    /**
     * Like the other requests, the key and the API get the country part of the market code.
     */
    private suspend fun getPreferredDealershipKey(preferredDealershipId: DealershipId): PreferredDealershipKey {
        val market = marketProvider.getMarket()
        val countryCode = market.countryCode.substring(0..1)
        val locale = marketProvider.getMarket().oabLocaleCode
        return PreferredDealershipKey(
            countryCode = countryCode,
            locale = locale,
            preferredDealershipId = preferredDealershipId
        )
    }

    override suspend fun searchForDealership(query: String, vehicleContext: String): List<Dealership> = dealershipApiRepo.searchForDealership(
        byQuery = query,
        withVehicleContext = vehicleContext,
        token = authRepo.getToken(),
        marketCountryCode = marketProvider.getMarket().countryCode.substring(0..1),
        locale = marketProvider.getMarket().oabLocaleCode
    )
        .map { it.toDealership() }

    private fun DealershipEntity.toDealership(): Dealership = dealershipMapper.toDomainObject(this)

    /**
     * Only the car's stored preference changes here; the cache is not touched.
     */
    override suspend fun setPreferredDealership(dealership: Dealership) {
        carRepo.setSelectedCarPreferredDealership(dealership)
    }
}
