/*
 * Captures a stored double attribute and the status cache in a zero-argument function. The caller
 * decides when the conversion to a VehicleAttribute happens by calling invoke.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda114(private val attribute: RealmVehicleAttributeDouble,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<Double, *>>(0), Function0<VehicleAttribute<Double, *>> {
    override fun invoke(): VehicleAttribute<Double, *> {
        // The mapping is done with the PRESSURE_UNIT case. No value is cached here, so each call
        // returns a freshly mapped attribute from the cache method.
        return this.cache.mapAttributeDoubleToVehicleAttribute(this.attribute, DisplayUnitCase.PRESSURE_UNIT)
    }
}
