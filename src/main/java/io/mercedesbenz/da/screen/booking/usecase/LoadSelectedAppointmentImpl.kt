/*
 * Loads the appointment that is currently selected, together with the user's preferences, into an
 * AppointmentDetailsState. Its cancellation field is derived from the booking's timeslot. The
 * value is POSSIBLE when the timeslot is still in the future and OUTDATED otherwise.
 */
package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.SelectedAppointmentRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.screen.booking.state.AppointmentCancellation
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsState

import javax.inject.Inject

class LoadSelectedAppointmentImpl @Inject constructor(
    private val selectedAppointmentRepo: SelectedAppointmentRepository,
    private val userRepo: UserRepository
) : LoadSelectedAppointmentUseCase {
    override suspend fun invoke(
        state: AppointmentDetailsState,
        parameter: Unit
    ): StateAction<AppointmentDetailsState> {

        // Throws IllegalArgumentException when no appointment is selected, before the preferences
        // are read.
        val appointment = requireNotNull(selectedAppointmentRepo.get())
        val preferences = userRepo.getUserPreferences()
        // copy keeps every other state field; only appointment, cancellation and preferences
        // change.
        return StateAction {
            copy(
                appointment = Lce.Content(appointment),
                cancellation = Lce.Content(appointment.getCancellation()),
                userPreferences = preferences
            )
        }
    }

    /**
     * Evaluated once, when the action is applied: a timeslot tomorrow gives POSSIBLE, one an hour
     * ago gives OUTDATED, and a timeslot that passes later keeps POSSIBLE until the appointment is
     * loaded again.
     */
    private fun Appointment.getCancellation(): AppointmentCancellation {
        return if (booking.timeslot.isInFuture()) {
            AppointmentCancellation.POSSIBLE
        } else {
            AppointmentCancellation.OUTDATED
        }
    }
}
