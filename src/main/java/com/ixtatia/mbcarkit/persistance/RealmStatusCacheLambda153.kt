/*
 * Returns a cached integer attribute with the clock-hour display unit, recomputed each time the
 * function is invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda153(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Int?, *>>  {
    override fun invoke(): VehicleAttribute<Int?, *> {
        // No enum conversion is applied, so the result is a plain Int attribute, mapped with
        // CLOCK_HOUR_UNIT instead of DISPLAYUNIT_NOT_SET.
        return cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.CLOCK_HOUR_UNIT)
    }
}
