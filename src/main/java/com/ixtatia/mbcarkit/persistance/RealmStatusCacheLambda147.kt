/*
 * Returns a cached double attribute as a VehicleAttribute when invoked, deferring the mapping
 * until the value is read.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

internal class RealmStatusCacheLambda147(private val attribute: RealmVehicleAttributeDouble, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Double?, *>>  {
    override fun invoke(): VehicleAttribute<Double?, *> {
        // No enum conversion follows, so the value stays a plain Double, mapped with no display
        // unit set.
        return cache.mapAttributeDoubleToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    }
}
