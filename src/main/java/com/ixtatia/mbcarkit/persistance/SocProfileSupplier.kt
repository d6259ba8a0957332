/*
 * When invoked, maps a captured SoC profile attribute into a VehicleAttribute holding a list of
 * SocProfile through the cache, without any display unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SocProfile
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeSocProfile

internal class SocProfileSupplier(
    val `$attribute`: RealmVehicleAttributeSocProfile,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<List<SocProfile>, *>> {
  /**
   * The cache call does all the work, and this class adds no conversion of its own.
   */
  override fun invoke(): VehicleAttribute<List<SocProfile>, *> =
      `$cache`.mapAttributeSocProfileToVehicleAttribute(`$attribute`)

}
