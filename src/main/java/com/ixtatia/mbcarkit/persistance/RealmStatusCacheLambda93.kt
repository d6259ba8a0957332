/*
 * Reads a stored integer attribute as the front-left window state.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.frontLeftWindowState(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<Int, *> {
    // The raw Int is kept as it is, tagged with the ratio display unit, so it is not turned into
    // an enum state.
    return mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.RATIO_UNIT)
}
