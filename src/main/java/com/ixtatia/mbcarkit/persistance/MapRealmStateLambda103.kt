/*
 * Deferred mapper for a single stored double attribute that produces a Double vehicle attribute
 * with the TEMPERATURE_UNIT case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda103(private val realmVehicleAttribute: RealmVehicleAttributeDouble, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Double,*>> {
    /**
     * This only forwards to the cache, so the value reflects the Realm attribute at the moment of
     * the call.
     */
    override fun invoke(): VehicleAttribute<Double, *> = cache.mapAttributeDoubleToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.TEMPERATURE_UNIT)

}
