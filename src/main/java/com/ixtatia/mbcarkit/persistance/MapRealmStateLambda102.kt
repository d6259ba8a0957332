/*
 * Deferred mapper that builds a Double vehicle attribute from one stored double attribute, using
 * the TEMPERATURE_UNIT display unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda102(private val realmVehicleAttribute: RealmVehicleAttributeDouble, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Double,*>> {
    /**
     * The result comes straight from the cache's double mapping and is recomputed each time invoke
     * runs.
     */
    override fun invoke(): VehicleAttribute<Double, *> = cache.mapAttributeDoubleToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.TEMPERATURE_UNIT)

}
