/*
 * Sends a tracker event when the details screen's OAB is clicked, with the vehicle service's
 * status and type as parameters.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.tracking

import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.common.tracking.getStatus
import io.mercedesbenz.da.common.tracking.getType
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.tracking.VehicleServiceTracking
import javax.inject.Inject

/**
 * Reports vehicle service details screen related trackings.
 */
class VehicleServiceTrackingImpl @Inject constructor(private val tracker: Tracker) : VehicleServiceTracking {

    /**
     * Keys of the event's parameter map.
     */
    object Parameters {
        const val STATUS = "status"
        const val TYPE = "type"
    }

    /**
     * Event name as it is sent to the tracker.
     */
    companion object Events {
        const val VEHICLE_SERVICE_DETAILS_OAB_CLICKED = "VSD_OABClicked"
    }

    override fun trackVehicleServiceDetailsOABClicked(vehicleService: VehicleService) {
        // Status and type come from extension functions on VehicleService, and each is paired with
        // its key in the parameter map.
        val event = TrackingEvent(
            VEHICLE_SERVICE_DETAILS_OAB_CLICKED,
            mapOf(
                Parameters.STATUS to vehicleService.getStatus(),
                Parameters.TYPE to vehicleService.getType()
            )
        )
        tracker.trackEvent(event)
    }
}
