/*
 * Wraps a stored integer attribute as a deferred function that yields a typed language attribute
 * when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.LanguageState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda55(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<LanguageState, *> {

    /**
     * The integer is first mapped with no display unit set, and that integer attribute is then
     * handed to the language converter; nothing is kept, so every call repeats both steps.
     */
    override fun invoke(): VehicleAttribute<LanguageState, *> {
        return VehicleStatus.languageHuFromInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
