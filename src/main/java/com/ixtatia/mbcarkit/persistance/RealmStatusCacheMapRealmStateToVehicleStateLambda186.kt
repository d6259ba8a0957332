/*
 * Defers converting one stored integer attribute into a charge-coupler status attribute. The
 * attribute, cache and status are captured at construction. The conversion runs only when invoke
 * is called, and again on each call.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargeCouplerStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda186(
        private val attribute: RealmVehicleAttributeInt,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<ChargeCouplerStatus, *> {
    /**
     * Maps the integer with no display unit set, then passes it to chargeCouplerStatusForInt for
     * the typed coupler status.
     */
    override fun invoke(): VehicleAttribute<ChargeCouplerStatus, *> =
            VehicleStatus.chargeCouplerStatusForInt(
                    cache.mapAttributeIntToVehicleAttribute(
                            attribute,
                            DisplayUnitCase.DISPLAYUNIT_NOT_SET
                    )
            )
}
