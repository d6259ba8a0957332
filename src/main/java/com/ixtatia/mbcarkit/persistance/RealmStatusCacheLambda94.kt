/*
 * Reads a stored integer attribute as the front-right window state.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.frontRightWindowState(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<Int, *> {
    // The value is tagged with the ratio display unit, the same as for the front-left window, and
    // stays an Int.
    return mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.RATIO_UNIT)
}
