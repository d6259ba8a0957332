/*
 * Defers mapping one stored long attribute into a vehicle attribute of Long, with no enum
 * conversion afterwards.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeLong

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda188(
        private val attribute: RealmVehicleAttributeLong,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Long, *> {
    /**
     * Asks the cache to map the long with no display unit set, and returns that attribute
     * unchanged.
     */
    override fun invoke(): VehicleAttribute<Long, *> =
            cache.mapAttributeLongToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
}
