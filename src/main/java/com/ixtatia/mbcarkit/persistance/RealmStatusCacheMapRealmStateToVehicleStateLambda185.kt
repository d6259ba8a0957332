/*
 * Defers converting one stored integer attribute into a charge-coupler lock status attribute. The
 * attribute, cache and status are captured when the object is built. The conversion runs again on
 * each invoke.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargeCouplerLockStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda185(
        private val attribute: RealmVehicleAttributeInt,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<ChargeCouplerLockStatus, *> {
    /**
     * Maps the integer through the cache with no display unit set, then passes it to
     * chargeCouplerLockStatusForInt for the typed lock status.
     */
    override fun invoke(): VehicleAttribute<ChargeCouplerLockStatus, *> =
            VehicleStatus.chargeCouplerLockStatusForInt(
                    cache.mapAttributeIntToVehicleAttribute(
                            attribute,
                            DisplayUnitCase.DISPLAYUNIT_NOT_SET
                    )
            )
}
