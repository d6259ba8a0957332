/*
 * Returns a Long vehicle attribute built from a stored long attribute when invoked. The cache maps
 * it with DISPLAYUNIT_NOT_SET, and its result is passed back without further conversion.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeLong

internal class RealmStatusCacheLambda78(
    private val attribute: RealmVehicleAttributeLong,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<Long, *>> {
    /**
     * The mapping is repeated on every call, since nothing is cached here.
     */
    override fun invoke(): VehicleAttribute<Long, *> {
        return cache.mapAttributeLongToVehicleAttribute(
            attribute,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET
        )
    }
}
