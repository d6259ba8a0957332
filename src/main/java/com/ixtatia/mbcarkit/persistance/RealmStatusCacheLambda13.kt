/*
 * Produces a charging-error vehicle attribute on demand. It maps the stored Realm integer
 * attribute through RealmStatusCache and then converts that integer attribute into ChargingError
 * with VehicleStatus.chargingErrorForInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargingError
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda13(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<ChargingError, *>> {
  override fun invoke(): VehicleAttribute<ChargingError, *> {
    // chargingErrorForInt depends on the inner mapping's output, so the integer attribute must be
    // built first. DISPLAYUNIT_NOT_SET is passed because the value is a code rather than a
    // measurement.
    return VehicleStatus.chargingErrorForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
