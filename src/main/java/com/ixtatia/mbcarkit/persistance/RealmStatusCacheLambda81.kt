/*
 * Returns an Int vehicle attribute from a stored integer attribute, with no enum conversion. The
 * cache mapping with DISPLAYUNIT_NOT_SET is the whole result.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda81(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<Int, *>> {
    /**
     * Each invoke asks the cache again for the same captured attribute.
     */
    override fun invoke(): VehicleAttribute<Int, *> {
        return cache.mapAttributeIntToVehicleAttribute(
            attribute,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET
        )
    }
}
