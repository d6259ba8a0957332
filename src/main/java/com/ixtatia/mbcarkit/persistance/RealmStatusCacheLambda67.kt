/*
 * Wraps a stored double attribute as a deferred function that yields a double vehicle attribute
 * tagged with the distance unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

internal class RealmStatusCacheLambda67(
    private val attribute: RealmVehicleAttributeDouble,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<Double, *> {

    /**
     * This is the double-valued counterpart of the integer distance mapping; the value is returned
     * as mapped and each call maps afresh.
     */
    override fun invoke(): VehicleAttribute<Double, *> {
        return cache.mapAttributeDoubleToVehicleAttribute(attribute, DisplayUnitCase.DISTANCE_UNIT)
    }
}
