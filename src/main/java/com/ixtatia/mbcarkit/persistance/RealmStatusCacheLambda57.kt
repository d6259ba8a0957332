/*
 * Wraps a stored long attribute as a deferred function that yields a long vehicle attribute tagged
 * with the clock-hour unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeLong

internal class RealmStatusCacheLambda57(
    private val attribute: RealmVehicleAttributeLong,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<Long, *> {

    /**
     * No enum conversion follows the mapping, so the long value is returned as mapped; each call
     * runs the mapping again.
     */
    override fun invoke(): VehicleAttribute<Long, *> {
        return cache.mapAttributeLongToVehicleAttribute(attribute, DisplayUnitCase.CLOCK_HOUR_UNIT)
    }
}
