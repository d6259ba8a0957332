/*
 * Turns a stored integer attribute into the sunroof back-window state.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SunroofState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.sunroofBackWindowState(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<SunroofState, *> {
    // The value is mapped without a display unit, and VehicleStatus.sunroofStateFromInt then
    // converts that Int attribute into a SunroofState.
    return VehicleStatus.sunroofStateFromInt(mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISPLAYUNIT_NOT_SET))
}
