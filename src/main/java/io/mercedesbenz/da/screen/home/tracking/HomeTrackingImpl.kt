/*
 * Turns home-screen user actions into named TrackingEvent objects and hands each one to the
 * injected Tracker, one event per call. Event names come from the Events companion and property
 * keys from Parameters. Each method builds its event from those constants plus values read from
 * the domain object passed in.
 */
package io.mercedesbenz.da.screen.home.tracking

import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.common.tracking.getStatus
import io.mercedesbenz.da.common.tracking.getType
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.tracking.HomeTracking

import javax.inject.Inject

class HomeTrackingImpl @Inject constructor(
    private val tracker: Tracker
) : HomeTracking {

    override fun trackAppointmentClicked(booking: Booking) {
        tracker.trackEvent(
            event = TrackingEvent(
                name = APPOINTMENT_CLICKED,
                parameters = mapOf(Parameters.IN_PAST to !booking.timeslot.isInFuture())
            )
        )
    }

    override fun trackOABClicked() {
        tracker.trackEvent(
            event = TrackingEvent(name = OAB_CLICKED)
        )
    }

    override fun trackHomeScreenViewed() {
        tracker.trackEvent(
            event = TrackingEvent(name = HOME_SCREEN_VIEWED)
        )
    }

    override fun trackVehicleServiceClicked(vehicleService: VehicleService) {
        tracker.trackEvent(
            event = TrackingEvent(
                name = VEHICLE_SERVICE_CLICKED,
                parameters = mapOf(
                    Parameters.STATUS to vehicleService.getStatus(),
                    Parameters.TYPE to vehicleService.getType()
                )
            )
        )
    }

    object Parameters {
        const val IN_PAST = "in_past"
        const val STATUS = "status"
        const val TYPE = "type"
    }

    companion object Events {
        const val APPOINTMENT_CLICKED = "Home_AppointmentDetailClicked"
        const val HOME_SCREEN_VIEWED = "Home_HomeScreenViewed"
        const val OAB_CLICKED = "Home_OABClicked"
        const val VEHICLE_SERVICE_CLICKED = "Home_VSDClicked"
    }
}
