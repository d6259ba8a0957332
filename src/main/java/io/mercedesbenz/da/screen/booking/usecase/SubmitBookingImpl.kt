/*
 * Submits the ongoing booking either online or as a local-only appointment, and saves the
 * resulting Appointment in BookedAppointmentRepository. invoke runs three steps in a fixed order:
 * submit, track, then clear the ongoing booking. It then returns a StateAction that puts the
 * appointment into submittedAppointment as Content. useCaseStarted and useCaseFailed supply the Loading and Error
 * states around that call.
 */
package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.AppointmentRepository
import io.mercedesbenz.da.domain.appointment.BookedAppointmentRepository
import io.mercedesbenz.da.domain.appointment.toLocalAppointment
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.booking.asBooking
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.booking.state.BookingSummaryState
import io.mercedesbenz.da.tracking.BookingTracking

import javax.inject.Inject

/** Booking the appointment or simply storing the appointment locally. */
class SubmitBookingImpl @Inject constructor(
    private val appointmentRepo: AppointmentRepository,
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val bookedAppointmentRepo: BookedAppointmentRepository,
    private val tracking: BookingTracking,
) : SubmitBookingUseCase {

    override suspend operator fun invoke(
        state: BookingSummaryState,
        parameter: Boolean
    ): StateAction<BookingSummaryState> {
        val appointment = submitBooking(parameter)
        // Tracking reads the booking carried by the returned appointment, so it does not depend on
        // the ongoing booking that is cleared next.
        track(appointment.booking)
        // Clearing comes last, so if submission throws, the ongoing booking stays in its
        // repository and a retry can read it again.
        clearOngoingBooking()
        return StateAction { it.copy(submittedAppointment = Lce.Content(appointment)) }
    }

    override suspend fun useCaseStarted(): StateAction<BookingSummaryState> {
        return StateAction { it.copy(submittedAppointment = Lce.Loading) }
    }

    override suspend fun useCaseFailed(e: Exception): StateAction<BookingSummaryState> {
        return StateAction { it.copy(submittedAppointment = Lce.Error(e)) }
    }

    suspend fun submitBooking(makeOnlineBooking: Boolean): Appointment {
        // false keeps the appointment on the device only; true books it through
        // AppointmentRepository.
        return if (!makeOnlineBooking) {
            storeAppointmentLocally()
        } else {
            bookOnlineAppointment()
        }
    }

    /**
     * Builds the appointment purely from the ongoing booking, with no suspending call.
     */
    private fun storeAppointmentLocally(): Appointment {
        return ongoingBookingRepo.getOrThrow()
            .asBooking().toLocalAppointment()
            .storeAppointmentInRepo()
    }

    /**
     * The appointment stored here is the one AppointmentRepository returns, not a locally built
     * one.
     */
    private suspend fun bookOnlineAppointment(): Appointment {
        return ongoingBookingRepo.getOrThrow()
            .asBooking()
            .let { booking -> appointmentRepo.bookAppointment(booking) }
            .storeAppointmentInRepo()
    }

    /**
     * Returns its receiver so it can end a call chain.
     */
    private fun Appointment.storeAppointmentInRepo(): Appointment {
        bookedAppointmentRepo.add(this)
        return this
    }

    private fun track(booking: Booking) {
        tracking.trackBookingSubmitted(booking)
    }

    private fun clearOngoingBooking() {
        ongoingBookingRepo.clear()
    }
}
