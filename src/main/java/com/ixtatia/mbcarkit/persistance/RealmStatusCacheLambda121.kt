/*
 * Defers turning one stored int attribute into a VehicleAttribute typed by TireLevelPrwState until
 * invoke is called. The status cache does the initial mapping.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TireLevelPrwState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda121(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<TireLevelPrwState, *>>(0), Function0<VehicleAttribute<TireLevelPrwState, *>> {
    override fun invoke(): VehicleAttribute<TireLevelPrwState, *> {
        // The cache maps the int with DISPLAYUNIT_NOT_SET first. tireLevelPrwStateForInt then
        // converts the int-valued result into the TireLevelPrwState attribute, so it only ever
        // sees the cache's output.
        return VehicleStatus.Companion.tireLevelPrwStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
