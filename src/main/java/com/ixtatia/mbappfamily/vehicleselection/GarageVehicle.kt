/*
 * One vehicle of the garage: its master data and the state the menu shows (lock, tank and energy
 * level), taken from the car kit's vehicle and its cached state.
 */
package com.ixtatia.mbappfamily.vehicleselection

import com.ixtatia.mbappfamily.utils.extensions.doorLockStateOverall
import com.ixtatia.mbappfamily.utils.extensions.energyLevel
import com.ixtatia.mbappfamily.utils.extensions.isLocked
import com.ixtatia.mbappfamily.utils.extensions.tankLevel
import com.ixtatia.mbcarkit.business.model.vehicle.FuelType
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus

data class GarageVehicle(
    val finOrVin: String,
    val model: String,
    val licensePlate: String,
    val selected: Boolean,
    val locked: Boolean?,
    val tankLevel: Int?,
    val energyLevel: Int?,
    val fuelType: FuelType?,
    val dealers: List<VehicleDealer>?,
    private val owner: Boolean
) {

    fun isOwner(): Boolean = owner

    companion object {
        fun of(vehicle: VehicleInfo, status: VehicleStatus, selected: Boolean) = GarageVehicle(
            vehicle.finOrVin,
            vehicle.model,
            vehicle.licensePlate,
            selected,
            status.doors.doorLockStateOverall()?.isLocked(),
            tankLevel(status.tank),
            energyLevel(status.vehicle),
            vehicle.fuelType,
            vehicle.dealers,
            vehicle.isOwner
        )
    }
}
