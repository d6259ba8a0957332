/*
 * Holds one stored double attribute and the status cache as a zero-argument function. Mapping the
 * value to a VehicleAttribute waits until invoke is called, not construction time.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda112(private val attribute: RealmVehicleAttributeDouble,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<Double, *>>(0), Function0<VehicleAttribute<Double, *>> {
    override fun invoke(): VehicleAttribute<Double, *> {
        // PRESSURE_UNIT is passed as the display-unit case on every call. Each invoke asks the
        // cache to map the attribute afresh, with no result kept between calls.
        return this.cache.mapAttributeDoubleToVehicleAttribute(this.attribute, DisplayUnitCase.PRESSURE_UNIT)
    }
}
