/*
 * Turns a stored integer attribute into a speed unit type attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SpeedUnitType
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.speedUnitType(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<SpeedUnitType, *> {
    // The raw value is mapped without a display unit, and VehicleStatus.speedUnitForInt then turns
    // that Int attribute into a SpeedUnitType.
    return VehicleStatus.speedUnitForInt(mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISPLAYUNIT_NOT_SET))
}
