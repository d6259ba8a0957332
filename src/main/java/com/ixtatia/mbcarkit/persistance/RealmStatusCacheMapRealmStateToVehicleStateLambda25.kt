/*
 * Defers mapping one stored integer attribute into an Int vehicle attribute, tagged for distance
 * display.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda25(
        private val attribute: RealmVehicleAttributeInt,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Int, *> {
    /**
     * Passes DISTANCE_UNIT instead of DISPLAYUNIT_NOT_SET, so this integer is mapped under the
     * distance unit case.
     */
    override fun invoke(): VehicleAttribute<Int, *> =
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISTANCE_UNIT)
}
