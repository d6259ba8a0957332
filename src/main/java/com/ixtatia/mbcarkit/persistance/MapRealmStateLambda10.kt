/*
 * Deferred mapper for one stored double attribute that yields a Double vehicle attribute tagged
 * with the SPEED_UNIT display unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda10(private val realmVehicleAttribute: RealmVehicleAttributeDouble, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Double,*>> {
    /**
     * All the work is delegated to the cache, and the result is rebuilt on every invoke.
     */
    override fun invoke(): VehicleAttribute<Double, *> = cache.mapAttributeDoubleToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.SPEED_UNIT)

}
