/*
 * When invoked, maps a captured integer attribute into an Int VehicleAttribute through the cache,
 * with no display unit set, and converts it into a LockStatus attribute using
 * VehicleStatus.lockStateForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.LockStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda16(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<LockStatus, *>> {
  /**
   * The two steps run in order on every call, and this class caches nothing between calls.
   */
  override fun invoke(): VehicleAttribute<LockStatus, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.lockStateForInt(attribute)
  }
}
