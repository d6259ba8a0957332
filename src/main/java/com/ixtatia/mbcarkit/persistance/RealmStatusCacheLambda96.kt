/*
 * Reads a stored double attribute as the state of charge.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

public fun RealmStatusCache.stateOfCharge(attribute: RealmVehicleAttributeDouble, vehicleState: VehicleStatus): VehicleAttribute<Double, *> {
    // The value stays a Double, unlike the Int window ratios, and is tagged with the ratio display
    // unit.
    return mapAttributeDoubleToVehicleAttribute(attribute,DisplayUnitCase.RATIO_UNIT)
}
