/*
 * Captures a stored int attribute and the status cache in a zero-argument function. When invoked,
 * it produces an ActiveSelectionState VehicleAttribute, and no work is done before that call.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveSelectionState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda122(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<ActiveSelectionState, *>>(0), Function0<VehicleAttribute<ActiveSelectionState, *>> {
    override fun invoke(): VehicleAttribute<ActiveSelectionState, *> {
        // There are two chained steps. The cache maps the raw int with no display unit set, and
        // activeSelectionStateForInt then converts that int-valued attribute into the
        // ActiveSelectionState form returned to the caller.
        return VehicleStatus.Companion.activeSelectionStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
