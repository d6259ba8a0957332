/*
 * Produces an OnOffState VehicleAttribute on demand by mapping a captured integer attribute
 * through the cache, with the display-unit-not-set case, and passing the result to
 * onOffStateForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda165(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<OnOffState, *>> {
  /**
   * Each invoke repeats the cache mapping and the conversion, and the class keeps no result
   * between calls.
   */
  override fun invoke(): VehicleAttribute<OnOffState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.onOffStateForInt(attribute)
  }
}
