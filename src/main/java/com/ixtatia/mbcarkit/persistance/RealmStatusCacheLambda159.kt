/*
 * Lazily builds a DisabledState VehicleAttribute by mapping a captured integer attribute through
 * the cache with no display unit, then converting it with VehicleStatus.enableStateForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.DisabledState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda159(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<DisabledState, *>> {
  /**
   * The result type is DisabledState even though the converter called is enableStateForInt, so
   * both must be changed together.
   */
  override fun invoke(): VehicleAttribute<DisabledState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.enableStateForInt(attribute)
  }
}
