/*
 * Turns a stored integer attribute into an overall windows state, typed as WindowsOverallStatus.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.WindowsOverallStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.windowsOverallState(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<WindowsOverallStatus, *> {
    // The value is mapped with no display unit, and VehicleStatus.windowStateOverallForInt then
    // converts that Int attribute into the overall status.
    return VehicleStatus.windowStateOverallForInt(mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISPLAYUNIT_NOT_SET))
}
