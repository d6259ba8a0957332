/*
 * Defers turning one stored int attribute into a VehicleAttribute typed by TireMarkerState until
 * invoke runs. It holds the attribute and the cache that performs the first mapping step.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TireMarkerState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda115(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<TireMarkerState, *>>(0), Function0<VehicleAttribute<TireMarkerState, *>> {
    override fun invoke(): VehicleAttribute<TireMarkerState, *> {
        // There are two steps, in this order. First the cache maps the raw int attribute with no
        // display unit set. Then tireMarkerStateForInt converts that int-valued attribute into one
        // carrying a TireMarkerState.
        return VehicleStatus.Companion.tireMarkerStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
