/*
 * Defers converting one stored integer attribute into a charge-coupler status attribute, using the
 * same steps as Lambda186 but built from its own attribute. The captured values are read only when
 * invoke runs.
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
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda187(
        private val attribute: RealmVehicleAttributeInt,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<ChargeCouplerStatus, *> {
    /**
     * Maps the integer with no display unit set, then passes it to chargeCouplerStatusForInt. The
     * result type matches Lambda186's.
     */
    override fun invoke(): VehicleAttribute<ChargeCouplerStatus, *> =
            VehicleStatus.chargeCouplerStatusForInt(
                    cache.mapAttributeIntToVehicleAttribute(
                            attribute,
                            DisplayUnitCase.DISPLAYUNIT_NOT_SET
                    )
            )
}
