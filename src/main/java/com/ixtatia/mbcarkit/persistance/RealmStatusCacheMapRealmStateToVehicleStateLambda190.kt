/*
 * Defers converting one stored integer attribute into a theft-warning reason state attribute. The
 * attribute, cache and status are captured at construction. The conversion runs only when invoke
 * is called, and again on each call.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TheftWarningReasonState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * @suppress
 */
internal class RealmStatusCacheMapRealmStateToVehicleStateLambda190(
        private val attribute: RealmVehicleAttributeInt,
        private val cache: RealmStatusCache,
        private val vehicleState: VehicleStatus) : () -> VehicleAttribute<TheftWarningReasonState, *> {
    /**
     * Maps the integer through the cache with no display unit set, then passes it to
     * theftWarningReasonStateForInt to get the typed reason state.
     */
    override fun invoke(): VehicleAttribute<TheftWarningReasonState, *> =
            VehicleStatus.theftWarningReasonStateForInt(
                    cache.mapAttributeIntToVehicleAttribute(
                            attribute,
                            DisplayUnitCase.DISPLAYUNIT_NOT_SET
                    )
            )
}
