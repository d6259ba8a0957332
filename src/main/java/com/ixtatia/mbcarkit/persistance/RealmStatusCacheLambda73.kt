/*
 * Supplies a Double vehicle attribute from a stored double attribute, deferring the work until
 * invoke. The cache maps the attribute with the unit case left unset, and its output is returned
 * unchanged.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

internal class RealmStatusCacheLambda73(
    private val attribute: RealmVehicleAttributeDouble,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<Double, *>> {
    /**
     * Nothing is memoized, so repeated calls repeat the mapping.
     */
    override fun invoke(): VehicleAttribute<Double, *> {
        return cache.mapAttributeDoubleToVehicleAttribute(
            attribute,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET
        )
    }
}
