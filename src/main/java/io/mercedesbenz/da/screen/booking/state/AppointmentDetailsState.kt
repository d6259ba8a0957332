/*
 * Holds the appointment details screen state: the appointment load, the cancellation progress and
 * the user preferences.
 */
package io.mercedesbenz.da.screen.booking.state

import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserPreferences

data class AppointmentDetailsState(
    val appointment: Lce<Appointment>,
    val cancellation: Lce<AppointmentCancellation>,
    val userPreferences: UserPreferences?
) {
    companion object {
        /**
         * Starts with the appointment loading, no cancellation under way and no preferences.
         */
        val initial = AppointmentDetailsState(
            appointment = Lce.Loading,
            cancellation = Lce.Empty,
            userPreferences = null
        )
    }
}
