/*
 * Packages one stored double attribute with the status cache as a zero-argument function. The work
 * of building a VehicleAttribute is put off until a caller runs invoke.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda113(private val attribute: RealmVehicleAttributeDouble,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<Double, *>>(0), Function0<VehicleAttribute<Double, *>> {
    override fun invoke(): VehicleAttribute<Double, *> {
        // The display-unit case is always PRESSURE_UNIT here. Repeated calls repeat the mapping
        // through the cache, because this object stores only its inputs.
        return this.cache.mapAttributeDoubleToVehicleAttribute(this.attribute, DisplayUnitCase.PRESSURE_UNIT)
    }
}
