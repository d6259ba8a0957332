/*
 * Defers mapping one stored integer attribute into a plain Int vehicle attribute. The captured
 * values are used only when invoke runs.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda189(
        private val attribute: RealmVehicleAttributeInt,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Int, *> {
    /**
     * Maps the integer with no display unit set. Unlike the status lambdas, no enum conversion
     * follows.
     */
    override fun invoke(): VehicleAttribute<Int, *> =
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
}
