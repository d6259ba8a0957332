/*
 * When invoked, maps a captured integer attribute through the cache with no display unit set, then
 * converts the Int attribute into an OnOffState attribute using VehicleStatus.onOffStateForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda164(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<OnOffState, *>> {
  /**
   * The mapping comes first because onOffStateForInt works on the mapped Int attribute, not on the
   * stored Realm attribute.
   */
  override fun invoke(): VehicleAttribute<OnOffState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.onOffStateForInt(attribute)
  }
}
