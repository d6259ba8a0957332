/*
 * Cancels the appointment held in an AppointmentDetailsState. A remote appointment is first
 * cancelled through the appointment repository; then every appointment, local or remote, is
 * removed from the booked list and the cancel click is tracked. Each method returns a StateAction
 * that copies the state and rewrites only its cancellation field, as Loading, Content(CANCELED) or
 * Error.
 */
package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.AppointmentRepository
import io.mercedesbenz.da.domain.appointment.BookedAppointmentRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.booking.state.AppointmentCancellation
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsState
import io.mercedesbenz.da.tracking.AppointmentTracking

import javax.inject.Inject

class CancelAppointment @Inject constructor(
    private val appointmentRepo: AppointmentRepository,
    private val bookedAppointmentRepo: BookedAppointmentRepository,
    private val tracking: AppointmentTracking
) : CancelAppointmentUseCase {

    override suspend fun invoke(
        state: AppointmentDetailsState,
        parameter: Unit
    ): StateAction<AppointmentDetailsState> {
        // Throws IllegalArgumentException with this message when the state holds no loaded
        // appointment content, before anything is cancelled, removed or tracked.
        val appointment = requireNotNull(state.appointment.content) {
            "Cannot cancel appointment as it was not loaded"
        }
        // Local appointments were never sent to the backend, so only remote ones are cancelled there
        if (!appointment.isLocal) {
            appointmentRepo.cancelAppointment(appointment)
        }
        // Reached only after a remote cancellation returned without throwing, so a failed backend
        // call leaves the appointment in the booked list and untracked.
        bookedAppointmentRepo.remove(appointment)
        track(appointment)
        return StateAction {
            copy(cancellation = Lce.Content(AppointmentCancellation.CANCELED))
        }
    }

    private fun track(appointment: Appointment): Unit = with(tracking) {
        trackAppointmentCancelClicked(appointment)
    }

    /**
     * Sets only cancellation to Loading; the loaded appointment and preferences stay as they are.
     */
    override suspend fun useCaseStarted(): StateAction<AppointmentDetailsState> {
        return StateAction {
            copy(cancellation = Lce.Loading)
        }
    }

    override suspend fun useCaseFailed(e: Exception): StateAction<AppointmentDetailsState> {
        return StateAction {
            copy(cancellation = Lce.Error(e))
        }
    }
}
