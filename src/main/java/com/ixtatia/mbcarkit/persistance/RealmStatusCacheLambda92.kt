/*
 * Turns a stored integer attribute into an overall windows state, typed as DoorOverallStatus.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.DoorOverallStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.windowsOverallState(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<DoorOverallStatus, *> {
    // The value is mapped with no display unit, and VehicleStatus.doorStateOverallForInt then
    // converts that Int attribute into the overall status.
    return VehicleStatus.doorStateOverallForInt(mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISPLAYUNIT_NOT_SET))
}
