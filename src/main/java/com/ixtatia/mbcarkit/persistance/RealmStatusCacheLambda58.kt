/*
 * Wraps a stored integer attribute as a deferred function that yields a typed last-park-event
 * attribute when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.LastParkEventState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda58(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<LastParkEventState, *> {

    /**
     * Two steps: the integer is mapped with no display unit set, then that integer attribute goes
     * to the last-park-event converter; every call repeats both, since no result is stored.
     */
    override fun invoke(): VehicleAttribute<LastParkEventState, *> {
        return VehicleStatus.lastParkEventStateForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
