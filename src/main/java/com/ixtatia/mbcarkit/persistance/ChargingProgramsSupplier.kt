/*
 * Defers mapping a stored charging program attribute into a VehicleAttribute holding a list of
 * charging program parameters, handing the whole attribute to the cache's charging program mapper.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleChargingProgramParameter
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeChargingProgram

internal class ChargingProgramsSupplier(
    val `$attribute`: RealmVehicleAttributeChargingProgram,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<List<VehicleChargingProgramParameter>, *>> {
  /**
   * No display unit case is passed here, unlike the integer mappings, and the mapping runs again
   * on every call.
   */
  override fun invoke(): VehicleAttribute<List<VehicleChargingProgramParameter>, *> =
      `$cache`.mapAttributeChargingProgramToVehicleAttribute(`$attribute`)

}
