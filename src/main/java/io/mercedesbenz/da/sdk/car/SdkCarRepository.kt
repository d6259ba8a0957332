/*
 * Serves the selected car from a cache keyed by CarKey, filled from carFetcher, and uses the
 * selected car id to read mileage and set the service dealer through MBCarKit. getSelectedCar
 * fetches only when the cache has no entry, while the flow always fetches and rewrites the cache.
 * setSelectedCar changes only the cache.
 */
package io.mercedesbenz.da.sdk.car

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import io.mercedesbenz.da.cache.getOrComputeNullable
import io.mercedesbenz.da.domain.auth.TokenRepository
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.car.getSelectedCarId
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.sdk.concurrency.await
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class SdkCarRepository @Inject constructor(
    private val carCache: CarCache,
    private val carFetcher: CarFetcher,
    private val carMileageMapper: CarMileageMapper,
    private val tokenRepository: TokenRepository,
) : CarRepository {

    override suspend fun getSelectedCar(): Car? =
        carCache.getOrComputeNullable(CarKey) { fetchSelectedCar() }

    override suspend fun getSelectedCarFlow() = flow {
        val cachedCar = carCache.get(CarKey)
        if (cachedCar != null) emit(cachedCar)

        // Fetches even after a cached car was emitted, so every collection refreshes the cache.
        val fetchedCar = fetchSelectedCar()
        carCache.put(CarKey, fetchedCar)

        // Emits at most twice. Cached A then fetched B gives A, B. Cached A then fetched A gives A
        // only. Nothing cached and nothing fetched gives a single null, so collectors still
        // receive a value.
        when {
            cachedCar != fetchedCar -> emit(fetchedCar)
            cachedCar == null && fetchedCar == null -> emit(null)
        }
    }

    override suspend fun setSelectedCar(car: Car?) {
        carCache.put(CarKey, car)
    }

    /**
     * Yields null when there is no selected car id, without calling MBCarKit.
     */
    override suspend fun getSelectedCarMileage(): CarMileage? =
        getSelectedCarId()
            ?.let { MBCarKit.loadCurrentVehicleState(carId = it).vehicle.toCarMileage() }

    private fun fetchSelectedCar() = carFetcher.fetch()

    private fun VehicleData.toCarMileage() = carMileageMapper.toDomainObject(odo)

    override suspend fun setSelectedCarPreferredDealership(dealership: Dealership) {
        // Does nothing without a selected car. Otherwise it sends the dealership as the only
        // SERVICE-role dealer in the list and suspends until the call completes.
        val carId = getSelectedCarId() ?: return
        val vehicleService = MBCarKit.vehicleService()
        vehicleService
            .updateVehicleDealers(
                accessToken = tokenRepository.getAccessToken(),
                carId = carId,
                dealers = listOf(
                    VehicleDealer(
                        dealerId = dealership.id.value,
                        role = DealerRole.SERVICE,
                    )
                )
            )
            .await()
        // The cached car takes the new dealership too, so the next getSelectedCar sees it.
        carCache.get(CarKey)?.let { carCache.put(CarKey, it.copy(preferredDealershipId = dealership.id)) }
    }

}
