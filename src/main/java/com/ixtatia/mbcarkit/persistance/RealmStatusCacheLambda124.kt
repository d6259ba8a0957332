/*
 * Packages a stored int attribute with the status cache so that invoke yields an ActiveState
 * VehicleAttribute. Nothing is mapped at construction time.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda124(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<ActiveState, *>>(0), Function0<VehicleAttribute<ActiveState, *>> {
    override fun invoke(): VehicleAttribute<ActiveState, *> {
        // This is the same two-step chain as the other ActiveState wrappers. The int is mapped
        // with no display unit, and activeStateForInt converts the result into the typed
        // attribute.
        return VehicleStatus.Companion.activeStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
