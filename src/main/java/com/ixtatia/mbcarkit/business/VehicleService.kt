/*
 * The user's vehicles on the backend: fetching the list (which refreshes the vehicle and state caches and keeps
 * a valid selection), removing a vehicle, and changing a vehicle's dealers or license plate.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.network.ApiDealer
import com.ixtatia.mbcarkit.network.ApiLicensePlate
import com.ixtatia.mbcarkit.network.VehicleApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbcarkit.persistance.RealmStatusCache
import com.ixtatia.mbcarkit.persistance.RealmVehicleCache
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import retrofit2.HttpException

class VehicleService internal constructor(
    private val api: VehicleApi,
    private val vehicleCache: RealmVehicleCache,
    private val statusCache: RealmStatusCache,
    private val onVehiclesFetched: (vehicles: List<VehicleInfo>, changed: Boolean) -> Unit
) {

    /** The current states come along; both replace what the caches held. */
    fun fetchVehicles(jwt: String): FutureTask<List<VehicleInfo>, ResponseError<out RequestError>> =
        api.fetchVehicles(jwt).task { vehicles ->
            val statesResponse = api.fetchVehicleStates(jwt).execute()
            if (!statesResponse.isSuccessful) throw HttpException(statesResponse)
            val states = statesResponse.body().orEmpty()
            val before = vehicleCache.loadVehicles()
            vehicleCache.writeVehicles(requireNotNull(vehicles))
            states.forEach { statusCache.writeVehicleState(it) }
            vehicleCache.loadVehicles().also { onVehiclesFetched(it, it != before) }
        }

    /** Removes the vehicle from the user's account; the next fetch leaves it out. */
    fun deleteVehicle(jwt: String, finOrVin: String): FutureTask<Unit, ResponseError<out RequestError>> =
        api.deleteVehicle(jwt, finOrVin).task { }

    fun updateVehicleDealers(
        accessToken: String?,
        carId: String,
        dealers: List<VehicleDealer>
    ): FutureTask<Unit, ResponseError<out RequestError>> =
        api.updateDealers(accessToken.orEmpty(), carId, dealers.map { ApiDealer(it.dealerId, it.role.name) })
            .task { vehicleCache.writeDealers(carId, dealers) }

    fun updateLicensePlate(
        token: String,
        country: String,
        finOrVin: String,
        licensePlate: String
    ): FutureTask<Unit, ResponseError<out RequestError>> =
        api.updateLicensePlate(token, country, finOrVin, ApiLicensePlate(licensePlate)).task { }
}
