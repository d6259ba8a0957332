/*
 * Keeps one stored long attribute and the status cache as a zero-argument function. The mapping
 * into a VehicleAttribute of Long is run only when invoke is called.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeLong
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda119(private val attribute: RealmVehicleAttributeLong,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<Long, *>>(0), Function0<VehicleAttribute<Long, *>> {
    override fun invoke(): VehicleAttribute<Long, *> {
        // No display unit is set, and the mapped long is returned as is. No further state
        // conversion follows the cache call.
        return this.cache.mapAttributeLongToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    }
}
