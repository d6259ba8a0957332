/*
 * Reads a stored integer attribute as a speed percentage, passing the value through as an Int
 * attribute tagged with the ratio display unit.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.speedPercentage(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<Int, *> {
    return mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.RATIO_UNIT)
}
