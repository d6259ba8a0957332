/*
 * Lazily turns a captured integer attribute into a PrecondErrorState VehicleAttribute, first
 * through the cache's integer mapper without a display unit, then through
 * VehicleStatus.precondErrorStateForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.PrecondErrorState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda163(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<PrecondErrorState, *>> {
  /**
   * The intermediate Int attribute exists only inside this call, and nothing from it is stored on
   * the instance.
   */
  override fun invoke(): VehicleAttribute<PrecondErrorState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.precondErrorStateForInt(attribute)
  }
}
