/*
 * Builds a Day attribute from a cached integer attribute only when invoked, keeping the conversion
 * lazy.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.Day
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda154(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Day?, *>>  {
    override fun invoke(): VehicleAttribute<Day?, *> {
        // The int attribute is mapped with DISPLAYUNIT_NOT_SET, then dayForInt turns its value
        // into a day; both steps run again on every invoke.
        return VehicleStatus.dayForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
