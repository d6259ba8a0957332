/*
 * Produces a WindowState vehicle attribute lazily. RealmStatusCache maps the stored Realm integer
 * attribute, and VehicleStatus.windowStateFromInt then converts that integer attribute into a
 * window state attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.WindowState
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda139(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<WindowState, *>> {
  override fun invoke(): VehicleAttribute<WindowState, *> {
    // windowStateFromInt receives the already mapped VehicleAttribute<Int>, so the cache call must
    // come first. DISPLAYUNIT_NOT_SET leaves the integer mapping without a display unit.
    return VehicleStatus.windowStateFromInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
