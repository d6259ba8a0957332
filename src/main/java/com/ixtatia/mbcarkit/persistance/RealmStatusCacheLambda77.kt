/*
 * Produces a Double vehicle attribute from a stored double attribute, with invoke doing the work.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

internal class RealmStatusCacheLambda77(
    private val attribute: RealmVehicleAttributeDouble,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<Double, *>> {
    /**
     * Unlike the other double mappings here, this passes TEMPERATURE_UNIT as the display unit case
     * instead of DISPLAYUNIT_NOT_SET. A change to that argument changes how the cache maps this
     * attribute.
     */
    override fun invoke(): VehicleAttribute<Double, *> {
        return cache.mapAttributeDoubleToVehicleAttribute(
            attribute,
            DisplayUnitCase.TEMPERATURE_UNIT
        )
    }
}
