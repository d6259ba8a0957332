/*
 * Submits the chosen timeslot. It first checks that a timeslot and a day are selected. It then
 * reports the submission to tracking and stores the timeslot on the ongoing booking. Its work is
 * all side effects rather than a state change.
 */
package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState
import io.mercedesbenz.da.tracking.BookingTracking
import javax.inject.Inject

class SubmitTimeslot @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val bookingTracking: BookingTracking
) : SubmitTimeslotUseCase {

    override suspend fun invoke(state: TimeslotsState, parameter: Unit): StateAction<TimeslotsState> {

        val selectedTimeslot = state.selectedTimeslot
            ?: throw IllegalArgumentException("No timeslot has been selected")

        // The tracked day is the day the user chose; without one this ends in
        // IllegalStateException.
        val selectedDay = state.selectedDay
            ?: throw IllegalStateException("No day selected, but timeslot was selected")

        // Tracking runs before the booking update, so a failure in updateOngoingBooking still
        // leaves the submission tracked.
        track(selectedTimeslot, selectedDay)
        updateOngoingBooking(selectedTimeslot)

        // The state itself is left unchanged.
        return StateAction { this }
    }

    private fun track(selectedTimeslot: Timeslot, selectedDay: Day) {
        bookingTracking.trackTimeslotSubmitted(selectedTimeslot, selectedDay.date)
    }

    private fun updateOngoingBooking(selectedTimeslot: Timeslot) {
        // Reads the current booking, replaces only its timeslot through copy, and puts it back, so
        // all other booking fields carry over unchanged.
        val ongoingBooking = ongoingBookingRepo.getOrThrow()
        ongoingBookingRepo.put(
            ongoingBooking.copy(
                timeslot = selectedTimeslot
            )
        )
    }
}
