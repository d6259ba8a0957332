/*
 * Defers mapping one stored double attribute into a Double vehicle attribute, read as a distance.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda22(
        private val attribute: RealmVehicleAttributeDouble,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Double, *> {
    /**
     * Maps the double under DISTANCE_UNIT and returns the cache's attribute directly. Nothing is
     * read before invoke.
     */
    override fun invoke(): VehicleAttribute<Double, *> =
            cache.mapAttributeDoubleToVehicleAttribute(attribute, DisplayUnitCase.DISTANCE_UNIT)
}
