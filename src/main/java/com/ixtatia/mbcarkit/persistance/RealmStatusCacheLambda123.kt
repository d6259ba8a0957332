/*
 * Holds one stored int attribute and the status cache. The conversion into an ActiveState
 * VehicleAttribute is put off until invoke is called.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda123(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<ActiveState, *>>(0), Function0<VehicleAttribute<ActiveState, *>> {
    override fun invoke(): VehicleAttribute<ActiveState, *> {
        // The cache first maps the int using DISPLAYUNIT_NOT_SET. activeStateForInt then turns
        // that int-valued attribute into an ActiveState one, which is returned unchanged.
        return VehicleStatus.Companion.activeStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
