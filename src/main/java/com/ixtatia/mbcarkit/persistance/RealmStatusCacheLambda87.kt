/*
 * Converts a stored speed-alert configuration attribute into a vehicle attribute holding a list of
 * SpeedAlertConfiguration.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SpeedAlertConfiguration
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeSpeedAlertConfiguration

public fun RealmStatusCache.speedConfig(configuration: RealmVehicleAttributeSpeedAlertConfiguration, vehicleState: VehicleStatus): VehicleAttribute<List<SpeedAlertConfiguration>, *> {
    // The whole mapping is delegated to the cache's dedicated configuration mapper, with no unit
    // or integer conversion step.
    return mapAttributeSpeedAlertConfigurationToVehicleAttribute(configuration)
}
