/*
 * Deferred mapper that reads one stored int attribute and converts it into an ArmedState vehicle
 * attribute when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ArmedState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda109(private val realmVehicleAttribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<ArmedState,*>> {
    /**
     * The int is mapped without a display unit (DISPLAYUNIT_NOT_SET) by the cache, then
     * armedStateForInt converts it. Each invoke redoes both steps.
     */
    override fun invoke(): VehicleAttribute<ArmedState, *> = VehicleStatus.armedStateForInt(cache.mapAttributeIntToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))

}
