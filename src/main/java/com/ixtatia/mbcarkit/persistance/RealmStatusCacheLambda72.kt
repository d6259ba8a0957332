/*
 * Turns a stored double attribute into a Double vehicle attribute when invoked. The mapping is
 * delegated entirely to the cache with DISPLAYUNIT_NOT_SET, so the value keeps its raw Double
 * type.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

internal class RealmStatusCacheLambda72(
    private val attribute: RealmVehicleAttributeDouble,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<Double, *>> {
    /**
     * Each call hands the same captured attribute to the cache again.
     */
    override fun invoke(): VehicleAttribute<Double, *> {
        return cache.mapAttributeDoubleToVehicleAttribute(
            attribute,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET
        )
    }
}
