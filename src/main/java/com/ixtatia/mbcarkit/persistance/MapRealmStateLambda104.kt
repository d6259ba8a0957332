/*
 * Deferred mapper turning one stored double attribute into a Double vehicle attribute under the
 * TEMPERATURE_UNIT display unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda104(private val realmVehicleAttribute: RealmVehicleAttributeDouble, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Double,*>> {
    /**
     * All mapping happens in the cache and is repeated on each invoke, with no result kept between
     * calls.
     */
    override fun invoke(): VehicleAttribute<Double, *> = cache.mapAttributeDoubleToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.TEMPERATURE_UNIT)

}
