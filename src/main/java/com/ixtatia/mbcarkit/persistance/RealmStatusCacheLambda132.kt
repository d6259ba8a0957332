/*
 * Supplies a tire-lamp state attribute on demand. RealmStatusCache maps the stored Realm integer
 * attribute, and VehicleStatus.tireLampStateForInt then converts that integer attribute into a
 * TireLampState attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TireLampState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda132(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<TireLampState, *>> {
  override fun invoke(): VehicleAttribute<TireLampState, *> {
    // The tire-lamp conversion consumes the integer attribute returned by the cache rather than
    // the Realm record, so the inner mapping must come first. No display unit is set for it.
    return VehicleStatus.tireLampStateForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
