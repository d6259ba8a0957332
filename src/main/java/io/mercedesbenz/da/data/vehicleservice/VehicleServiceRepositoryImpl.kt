/*
 * Supplies a car's vehicle-service list as a Flow that shows cached data first and then fresh data
 * from the service API. Each collection builds a key from the car id, market country, locale and
 * the user's distance unit. The cache is read with that key and the API is called with the key's
 * fields. API entities are mapped to domain objects and filtered before any comparison or caching,
 * so the cache only ever holds the filtered list.
 */
package io.mercedesbenz.da.data.vehicleservice

import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.home.VehicleServiceSeverity
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.domain.vehicleservice.VehicleServiceRepository
import io.mercedesbenz.da.repository.ServiceApiRepository
import io.mercedesbenz.da.repository.entity.VehicleServiceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class VehicleServiceRepositoryImpl @Inject constructor(
    private val authRepo: AuthRepository,
    private val marketProvider: MarketProvider,
    private val serviceApiRepo: ServiceApiRepository,
    private val userRepo: UserRepository,
    private val vehicleServiceMapper: VehicleServiceMapper,
    private val vehicleServiceCache: VehicleServiceCache
) : VehicleServiceRepository {

    // Emits the cached list first (if any), then the API result when it differs from the cache.
    override suspend fun getVehicleServiceListFlow(carId: CarIdentifier): Flow<List<VehicleService>> {
        // The flow is cold, so the key lookup, cache read and API call all run again on every
        // collection.
        return flow {
            val key = getVehicleServiceKey(carId)
            val cachedVehicleServiceList = loadVehicleServiceFromCache(key)
            if (cachedVehicleServiceList != null) emit(cachedVehicleServiceList)
            val newVehicleServiceList = loadVehicleServiceFromApi(key)
            // List equality compares elements in order; with no cache entry the comparison is
            // against null, so even an empty API list is stored and emitted.
            if (newVehicleServiceList != cachedVehicleServiceList) {
                updateVehicleServiceInCache(key, newVehicleServiceList)
                emit(newVehicleServiceList)
            }
        }
    }

    /**
     * The market is fetched twice, once for the locale and once for the country code, and the car
     * id is passed through unchanged.
     */
    internal suspend fun getVehicleServiceKey(carId: CarIdentifier): VehicleServiceKey {
        val locale = marketProvider.getMarket().oabLocaleCode
        val distanceUnit = userRepo.getUserPreferences().distanceUnit.shortForm
        val countryCode = marketProvider.getMarket().countryCode
        return VehicleServiceKey(carId.id, countryCode, locale, distanceUnit)
    }

    internal suspend fun loadVehicleServiceFromCache(vehicleServiceKey: VehicleServiceKey): List<VehicleService>? {
        return vehicleServiceCache.get(vehicleServiceKey)
    }

    internal suspend fun updateVehicleServiceInCache(
        vehicleServiceKey: VehicleServiceKey,
        vehicleServiceList: List<VehicleService>
    ) {
        vehicleServiceCache.put(vehicleServiceKey, vehicleServiceList)
    }

    /**
     * A token is requested on every call, and any failure from the auth or API call propagates
     * into the flow.
     */
    internal suspend fun loadVehicleServiceFromApi(vehicleServiceKey: VehicleServiceKey): List<VehicleService> {
        val token = authRepo.getToken()
        return serviceApiRepo.getVehicleServices(
            vehicleServiceKey.carId,
            token,
            vehicleServiceKey.marketCountryCode,
            vehicleServiceKey.locale,
            vehicleServiceKey.distanceUnit
        ).map { toVehicleService(it) }
            .filter { isVisible(it) }
    }

    private fun toVehicleService(vehicleServiceEntity: VehicleServiceEntity): VehicleService {
        return vehicleServiceMapper.toDomainObject(vehicleServiceEntity)
    }

    /**
     * Only INFO and WARNING services are kept, so any other severity never reaches collectors or
     * the cache.
     */
    private fun isVisible(vehicleService: VehicleService): Boolean {
        return vehicleService.severity == VehicleServiceSeverity.INFO ||
            vehicleService.severity == VehicleServiceSeverity.WARNING
    }
}
