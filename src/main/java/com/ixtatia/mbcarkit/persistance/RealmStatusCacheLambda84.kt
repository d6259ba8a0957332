/*
 * Turns a stored integer attribute into a typed smart-charging departure attribute in two steps: a
 * plain integer mapping with no display unit, then a conversion by
 * VehicleStatus.smartChargingDepartureForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SmartChargingDeparture
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

public fun RealmStatusCache.smartChargingDepart(attribute: RealmVehicleAttributeInt, vehicleState: VehicleStatus): VehicleAttribute<SmartChargingDeparture, *> {
    // The inner call yields a VehicleAttribute<Int, *>, which is the input the converter expects.
    return VehicleStatus.smartChargingDepartureForInt(mapAttributeIntToVehicleAttribute(attribute,DisplayUnitCase.DISPLAYUNIT_NOT_SET))
}
