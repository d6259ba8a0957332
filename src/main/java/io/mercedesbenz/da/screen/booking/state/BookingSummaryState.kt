/*
 * Holds the booking summary screen state: the booking load, the total price, the submitted
 * appointment result and the user preferences.
 */
package io.mercedesbenz.da.screen.booking.state

import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.money.Price
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserPreferences

data class BookingSummaryState(
    val booking: Lce<Booking>,
    val totalPrice: Price,
    val submittedAppointment: Lce<Appointment> = Lce.Empty,
    val userPreferences: UserPreferences? = null
) {
    companion object {

        /**
         * Only booking and totalPrice are set here. submittedAppointment falls back to Lce.Empty
         * and userPreferences to null through their defaults.
         */
        val initial = BookingSummaryState(
            booking = Lce.Loading,
            totalPrice = Price.NO_VALUE
        )
    }
}
