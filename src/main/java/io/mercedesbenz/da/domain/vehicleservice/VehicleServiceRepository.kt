/*
 * Contracts for loading a car's vehicle services as a flow of lists and for holding one selected
 * VehicleService, which may be null.
 */
package io.mercedesbenz.da.domain.vehicleservice

import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.home.VehicleService
import kotlinx.coroutines.flow.Flow

interface VehicleServiceRepository {
    suspend fun getVehicleServiceListFlow(carIdentifier: CarIdentifier): Flow<List<VehicleService>>
}

interface SelectedVehicleServiceRepository {
    fun get(): VehicleService?
    fun put(item: VehicleService?)
    fun clear()
}
