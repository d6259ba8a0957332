/*
 * Reads a stored integer attribute as the tank distance.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.tankDistance(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<Int, *> {
    // The value stays an Int attribute tagged with the distance display unit, with no further
    // conversion.
    return mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISTANCE_UNIT)
}
