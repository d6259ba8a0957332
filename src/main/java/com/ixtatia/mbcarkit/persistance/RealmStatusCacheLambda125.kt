/*
 * Defers building a DoorLockState VehicleAttribute from one stored int attribute until invoke
 * runs. It keeps the attribute and the status cache that maps it.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.DoorLockState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda125(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<DoorLockState, *>>(0), Function0<VehicleAttribute<DoorLockState, *>> {
    override fun invoke(): VehicleAttribute<DoorLockState, *> {
        // The cache maps the raw int with DISPLAYUNIT_NOT_SET first. vehicleDoorLockstateFromInt
        // then turns that int-valued attribute into the DoorLockState form, so it depends entirely
        // on the cache's output.
        return VehicleStatus.Companion.vehicleDoorLockstateFromInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
