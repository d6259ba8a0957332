/*
 * Reads a stored integer attribute as the rear-left window state.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.rearLeftWindowState(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<Int, *> {
    // The value is mapped the same way as the front windows: an unchanged Int tagged with the
    // ratio display unit.
    return mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.RATIO_UNIT)
}
