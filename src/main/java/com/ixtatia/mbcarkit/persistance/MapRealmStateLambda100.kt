/*
 * Deferred mapper that reads one stored int attribute and converts it into a TemperatureType
 * vehicle attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TemperatureType
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda100(private val realmVehicleAttribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<TemperatureType,*>> {
    /**
     * The cache first maps the int with DISPLAYUNIT_NOT_SET, then temperatureTypeFromInt turns
     * that attribute into its TemperatureType form.
     */
    override fun invoke(): VehicleAttribute<TemperatureType, *> = VehicleStatus.temperatureTypeFromInt(cache.mapAttributeIntToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))

}
