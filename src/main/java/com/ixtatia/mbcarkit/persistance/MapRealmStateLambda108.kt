/*
 * Deferred mapper that reads one stored int attribute and converts it into an ActiveState vehicle
 * attribute when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda108(private val realmVehicleAttribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<ActiveState,*>> {
    /**
     * The cache maps the int with no display unit (DISPLAYUNIT_NOT_SET), then activeStateForInt
     * turns it into an ActiveState. This repeats on every call.
     */
    override fun invoke(): VehicleAttribute<ActiveState, *> = VehicleStatus.activeStateForInt(cache.mapAttributeIntToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))

}
