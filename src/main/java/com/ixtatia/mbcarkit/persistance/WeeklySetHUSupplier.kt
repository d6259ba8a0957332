/*
 * Supplies a weekly schedule attribute on demand. When invoke() runs, RealmStatusCache converts
 * the held Realm weekly-set attribute into a VehicleAttribute holding a list of DayTime entries.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.DayTime
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeWeeklySetHU
import kotlin.jvm.functions.Function0

internal class WeeklySetHUSupplier(
  private val hu: RealmVehicleAttributeWeeklySetHU,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<List<DayTime>, *>> {
  override fun invoke(): VehicleAttribute<List<DayTime>, *> {
    // This uses a single delegation with no display unit or enum step, and the conversion reruns
    // each time the supplier is invoked.
    return cache.mapAttributeWeeklySetToVehicleAttribute(hu)
  }
}
