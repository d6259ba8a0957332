/*
 * Holds the details screen state; the initial state has no vehicle service, because vehicleService
 * defaults to null.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.state

import io.mercedesbenz.da.domain.home.VehicleService

data class VehicleServiceDetailsState(
    val vehicleService: VehicleService? = null
) {
    companion object {
        val initial = VehicleServiceDetailsState()
    }
}
