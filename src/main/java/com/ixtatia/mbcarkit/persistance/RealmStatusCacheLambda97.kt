/*
 * Reads a stored double attribute as the electric range.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

public fun RealmStatusCache.electricRange(attribute: RealmVehicleAttributeDouble, vehicleState: VehicleStatus): VehicleAttribute<Double, *> {
    // The value stays a Double attribute tagged with the distance display unit, unlike
    // tankDistance, which keeps an Int.
    return mapAttributeDoubleToVehicleAttribute(attribute,DisplayUnitCase.DISTANCE_UNIT)
}
