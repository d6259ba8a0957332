/*
 * Turns one stored int attribute into a TireMarkerState VehicleAttribute lazily. The attribute and
 * the status cache are kept until invoke is called.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TireMarkerState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda118(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<TireMarkerState, *>>(0), Function0<VehicleAttribute<TireMarkerState, *>> {
    override fun invoke(): VehicleAttribute<TireMarkerState, *> {
        // The work is chained: mapAttributeIntToVehicleAttribute with DISPLAYUNIT_NOT_SET produces
        // an int-valued attribute, and tireMarkerStateForInt takes that as its only input to
        // produce the typed result.
        return VehicleStatus.Companion.tireMarkerStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
