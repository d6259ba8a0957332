/*
 * Maps a stored integer attribute to a smart-charging departure attribute in exactly the same way
 * as smartChargingDepart, so both accessors give equal results for equal input.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SmartChargingDeparture
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.smartChargingDepartureCharge(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<SmartChargingDeparture, *> {
    // The integer is wrapped first with DISPLAYUNIT_NOT_SET, because a departure value carries no
    // unit, and is then converted.
    return VehicleStatus.smartChargingDepartureForInt(mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISPLAYUNIT_NOT_SET))
}
