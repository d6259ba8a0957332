/*
 * Defers building an ActiveState VehicleAttribute from one stored int attribute until invoke. It
 * keeps that attribute together with the status cache that maps it.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda12(private val attribute: RealmVehicleAttributeInt,
                                        private val cache: RealmStatusCache,
                                        private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<ActiveState, *>>(0), Function0<VehicleAttribute<ActiveState, *>> {
    override fun invoke(): VehicleAttribute<ActiveState, *> {
        // First the cache maps the raw int with DISPLAYUNIT_NOT_SET. Then activeStateForInt
        // converts that int-valued attribute into an ActiveState one, so the inner call must
        // complete first.
        return VehicleStatus.Companion.activeStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
