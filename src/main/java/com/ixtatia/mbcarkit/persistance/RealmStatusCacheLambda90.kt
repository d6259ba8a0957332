/*
 * Turns a stored integer attribute into a push-to-talk ActiveState attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.pushToTalkState(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<ActiveState, *> {
    // The value is mapped with no display unit, and VehicleStatus.activeStateForInt then converts
    // that Int attribute into an ActiveState.
    return VehicleStatus.activeStateForInt(mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISPLAYUNIT_NOT_SET))
}
