/*
 * Holds a stored int attribute and the status cache. Calling invoke produces a VehicleAttribute
 * typed by SensorState, and nothing is converted before that call.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SensorState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda120(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<SensorState, *>>(0), Function0<VehicleAttribute<SensorState, *>> {
    override fun invoke(): VehicleAttribute<SensorState, *> {
        // The raw int is first mapped by the cache with no display unit. sensorStateForInt then
        // takes that int-valued attribute and yields the SensorState form returned here.
        return VehicleStatus.Companion.sensorStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
