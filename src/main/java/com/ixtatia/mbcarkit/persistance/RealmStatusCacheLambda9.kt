/*
 * Reads a stored double attribute as the odometer value.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

public fun RealmStatusCache.odometer(attribute: RealmVehicleAttributeDouble, vehicleState: VehicleStatus): VehicleAttribute<Double, *> {
    // The value stays a Double attribute tagged with the DISTANCE_UNIT display unit case, with no
    // further conversion.
    return mapAttributeDoubleToVehicleAttribute(attribute,DisplayUnitCase.DISTANCE_UNIT)
}
