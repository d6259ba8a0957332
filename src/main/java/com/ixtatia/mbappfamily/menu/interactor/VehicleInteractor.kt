/*
 * Declares the vehicle operations used by the menu: loading the garage and selecting a vehicle
 * from it, looking a vehicle up by FIN or VIN, and watching the selected vehicle through
 * VehicleDataCallback. dispose is declared alongside the observation.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.vehicleselection.Garage
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.Tank
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface VehicleInteractor {

    var currentVehicleVin: String?

    val garage: Garage

    fun loadGarageVehicles(): FutureTask<Garage, ResponseError<RequestError>>

    fun selectVehicleFromGarage(garage: Garage): Garage.SelectedVehicle

    fun loadVehicleByVin(finOrVin: String): VehicleInfo?

    fun observeVehicleChanges(callback: VehicleDataCallback)

    fun selectVehicle(finOrVin: String)

    fun dispose()

    /**
     * Receives the changes reported after observeVehicleChanges: door lock state, tank, energy
     * level, an updated vehicle list and a selection change reported as silent.
     */
    interface VehicleDataCallback {
        fun onSelectedVehicleChangedSilently()

        fun onVehiclesUpdated()

        fun onLockedStateChanged(doors: Doors)

        fun onTankChanged(tank: Tank)

        fun onEnergyLevelChanged(vehicleData: VehicleData)
    }
}
