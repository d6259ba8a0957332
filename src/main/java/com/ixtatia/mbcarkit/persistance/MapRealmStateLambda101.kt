/*
 * Deferred mapper for one stored double attribute that yields a Double vehicle attribute tied to
 * the TEMPERATURE_UNIT display unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda101(private val realmVehicleAttribute: RealmVehicleAttributeDouble, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Double,*>> {
    /**
     * The cache does all the work, and nothing is kept here, so each invoke maps the attribute
     * again.
     */
    override fun invoke(): VehicleAttribute<Double, *> = cache.mapAttributeDoubleToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.TEMPERATURE_UNIT)

}
