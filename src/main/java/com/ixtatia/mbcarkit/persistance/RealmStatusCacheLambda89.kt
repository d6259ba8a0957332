/*
 * Turns a stored integer attribute into a sunroof event state attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SunroofEventState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.sunroofEventState(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<SunroofEventState, *> {
    // The value is mapped without a display unit, and VehicleStatus.sunroofEventStateForInt then
    // picks the SunroofEventState from that Int attribute.
    return VehicleStatus.sunroofEventStateForInt(mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISPLAYUNIT_NOT_SET))
}
