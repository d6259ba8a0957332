/*
 * Returns a plain Double vehicle attribute built from a stored double attribute. The cache does
 * the whole mapping with no display unit case, and no enum conversion follows.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

internal class RealmStatusCacheLambda71(
    private val attribute: RealmVehicleAttributeDouble,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<Double, *>> {
    /**
     * The result is rebuilt from the captured attribute on every call.
     */
    override fun invoke(): VehicleAttribute<Double, *> {
        return cache.mapAttributeDoubleToVehicleAttribute(
            attribute,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET
        )
    }
}
