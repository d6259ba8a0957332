/*
 * Defers turning a stored Realm integer attribute into a domain VehicleAttribute<Int, *> until
 * invoke() runs, and hands the mapping to the shared RealmStatusCache.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda126(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<Int, *>> {
  override fun invoke(): VehicleAttribute<Int, *> {
    // The integer is passed on without an enum step, with DISPLAYUNIT_NOT_SET as the unit case,
    // and the mapping runs again on every call.
    return cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET)
  }
}
