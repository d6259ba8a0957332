/*
 * Returns a cached integer attribute carrying the clock-hour display unit, computed anew on every
 * invoke.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda152(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Int?, *>>  {
    override fun invoke(): VehicleAttribute<Int?, *> {
        // The value stays a plain Int with no enum conversion; CLOCK_HOUR_UNIT is the only unit
        // information attached during mapping.
        return cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.CLOCK_HOUR_UNIT)
    }
}
