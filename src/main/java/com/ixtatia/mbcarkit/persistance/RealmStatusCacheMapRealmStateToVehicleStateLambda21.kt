/*
 * Defers mapping one stored double attribute into a Double vehicle attribute under the distance
 * unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda21(
        private val attribute: RealmVehicleAttributeDouble,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Double, *> {
    /**
     * Passes DISTANCE_UNIT, the same case as Lambda19 through Lambda23, so this value is mapped as
     * a distance.
     */
    override fun invoke(): VehicleAttribute<Double, *> =
            cache.mapAttributeDoubleToVehicleAttribute(attribute, DisplayUnitCase.DISTANCE_UNIT)
}
