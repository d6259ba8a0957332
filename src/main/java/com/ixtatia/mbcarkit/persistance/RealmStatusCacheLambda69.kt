/*
 * Wraps a stored integer attribute as a deferred function that yields a typed park-event-level
 * attribute when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ParkEventLevel
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda69(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<ParkEventLevel, *> {

    /**
     * Two steps: the integer is mapped with no display unit set, then that integer attribute goes
     * to the park-event-level converter; nothing is stored between calls.
     */
    override fun invoke(): VehicleAttribute<ParkEventLevel, *> {
        return VehicleStatus.parkEventLevelForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
