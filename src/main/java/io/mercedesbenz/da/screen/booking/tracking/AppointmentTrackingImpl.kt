/*
 * Sends an analytics event when the user clicks cancel on an appointment. The event carries the
 * number of whole days until the booked timeslot day, and it goes to the injected Tracker.
 */
package io.mercedesbenz.da.screen.booking.tracking

import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.tracking.AppointmentTracking
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class AppointmentTrackingImpl @Inject constructor(
    private val tracker: Tracker
) : AppointmentTracking {

    override fun trackAppointmentCancelClicked(appointment: Appointment) {
        // Whole days from today until the booked timeslot
        val daysUntilAppointment = ChronoUnit.DAYS.between(LocalDate.now(), appointment.booking.timeslot.day.date)
        // Slots in the past give a negative count. For example, if today is the 10th, a slot on
        // the 12th gives 2 and a slot on the 8th gives -2.
        val event = TrackingEvent(
            CANCEL_CLICKED,
            mapOf(
                Parameters.DAYS_UNTIL_APPOINTMENT to daysUntilAppointment
            )
        )
        tracker.trackEvent(event)
    }

    companion object Events {
        const val CANCEL_CLICKED = "Appointment_CancelClicked"
    }

    object Parameters {
        const val DAYS_UNTIL_APPOINTMENT = "days_until_slot"
    }
}
