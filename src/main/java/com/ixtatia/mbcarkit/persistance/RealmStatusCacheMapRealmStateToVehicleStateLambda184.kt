/*
 * Defers converting one stored integer attribute into a charge-flap status attribute. The
 * attribute, cache and status are captured at construction. Nothing is read until invoke runs, and
 * every call repeats the mapping.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargeFlapStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda184(
        private val attribute: RealmVehicleAttributeInt,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<ChargeFlapStatus, *> {
    /**
     * Maps the stored integer with no display unit set, then hands that integer attribute to
     * chargeFlapStatusForInt to get the typed status.
     */
    override fun invoke(): VehicleAttribute<ChargeFlapStatus, *> =
            VehicleStatus.chargeFlapStatusForInt(
                    cache.mapAttributeIntToVehicleAttribute(
                            attribute,
                            DisplayUnitCase.DISPLAYUNIT_NOT_SET
                    )
            )
}
