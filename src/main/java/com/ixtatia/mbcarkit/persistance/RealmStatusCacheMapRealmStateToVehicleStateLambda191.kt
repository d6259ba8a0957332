/*
 * Defers mapping one stored long attribute into a Long vehicle attribute. It works like Lambda188
 * but wraps its own captured attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeLong

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda191(
        private val attribute: RealmVehicleAttributeLong,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Long, *> {
    /**
     * Maps the long with no display unit set and returns the result directly, with no enum
     * conversion.
     */
    override fun invoke(): VehicleAttribute<Long, *> =
            cache.mapAttributeLongToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
}
