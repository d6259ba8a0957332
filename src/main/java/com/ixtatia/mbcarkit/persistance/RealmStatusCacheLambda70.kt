/*
 * Produces a ParkEventType vehicle attribute from a stored integer attribute when invoked. The
 * cache maps the integer with DISPLAYUNIT_NOT_SET, and parkEventTypeForInt then turns that result
 * into the enum-typed attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ParkEventType
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda70(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<ParkEventType, *>> {
    /**
     * The conversion runs again on every call, because no result is kept.
     */
    override fun invoke(): VehicleAttribute<ParkEventType, *> {
        return VehicleStatus.Companion.parkEventTypeForInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
