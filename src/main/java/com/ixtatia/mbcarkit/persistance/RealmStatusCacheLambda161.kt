/*
 * When invoked, maps a captured integer attribute through the cache with no display unit, then
 * converts the Int attribute into a PrecondErrorState attribute with
 * VehicleStatus.precondErrorStateForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.PrecondErrorState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda161(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<PrecondErrorState, *>> {
  /**
   * The cache mapping must happen first, because precondErrorStateForInt takes the mapped
   * VehicleAttribute of Int as its input.
   */
  override fun invoke(): VehicleAttribute<PrecondErrorState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.precondErrorStateForInt(attribute)
  }
}
