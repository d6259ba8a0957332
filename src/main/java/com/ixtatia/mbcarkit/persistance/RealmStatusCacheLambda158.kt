/*
 * Produces an ActiveState VehicleAttribute on demand, first mapping the captured integer attribute
 * through the cache with the display-unit-not-set case, then passing it to
 * VehicleStatus.activeStateForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda158(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<ActiveState, *>> {
  /**
   * The integer step must come first, because activeStateForInt takes the already-mapped Int
   * attribute and not the stored Realm attribute.
   */
  override fun invoke(): VehicleAttribute<ActiveState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.activeStateForInt(attribute)
  }
}
