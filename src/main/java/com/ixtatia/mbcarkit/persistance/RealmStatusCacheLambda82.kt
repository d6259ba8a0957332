/*
 * Maps a stored integer attribute to an Int vehicle attribute when invoked, with no enum
 * conversion afterwards.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda82(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<Int, *>> {
    override fun invoke(): VehicleAttribute<Int, *> {
        // The distance unit case is passed here instead of DISPLAYUNIT_NOT_SET. The cache
        // therefore maps this integer under DISTANCE_UNIT.
        return cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISTANCE_UNIT)
    }
}
