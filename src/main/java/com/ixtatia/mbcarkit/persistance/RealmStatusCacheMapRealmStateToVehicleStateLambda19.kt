/*
 * Defers mapping one stored double attribute into a Double vehicle attribute, tagged for distance
 * display.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda19(
        private val attribute: RealmVehicleAttributeDouble,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Double, *> {
    /**
     * Passes DISTANCE_UNIT rather than DISPLAYUNIT_NOT_SET, so the cache maps this value under the
     * distance unit case.
     */
    override fun invoke(): VehicleAttribute<Double, *> =
            cache.mapAttributeDoubleToVehicleAttribute(attribute, DisplayUnitCase.DISTANCE_UNIT)
}
