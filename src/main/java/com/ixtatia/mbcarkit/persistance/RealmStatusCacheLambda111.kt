/*
 * Wraps one stored double attribute and the status cache in a zero-argument function. The
 * conversion into a VehicleAttribute is deferred until the holder calls invoke, rather than
 * running when the object is built.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda111(private val attribute: RealmVehicleAttributeDouble,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<Double, *>>(0), Function0<VehicleAttribute<Double, *>> {
    override fun invoke(): VehicleAttribute<Double, *> {
        // The unit case is fixed to PRESSURE_UNIT. Every call maps the same stored attribute again
        // through the cache, since nothing here keeps an earlier result.
        return this.cache.mapAttributeDoubleToVehicleAttribute(this.attribute, DisplayUnitCase.PRESSURE_UNIT)
    }
}
