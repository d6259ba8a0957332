/*
 * Loads booked appointments and user preferences, then returns a state action that writes both
 * into HomeState as content.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.appointment.BookedAppointmentRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.screen.home.state.HomeState
import javax.inject.Inject

class LoadAppointmentsFromRepo @Inject constructor(
    private val bookedAppointmentRepo: BookedAppointmentRepository,
    private val userRepo: UserRepository
) : LoadAppointmentsUseCase {

    override suspend fun invoke(state: HomeState, parameter: Unit): StateAction<HomeState> {
        // Sorted ascending by date, so the earliest appointment comes first.
        val appointmentsList = bookedAppointmentRepo.list().sortedBy { it.booking.timeslot.date }
        val preferences = userRepo.getUserPreferences()
        // Both repository calls finish before the action is built; the action ignores the state
        // argument and copies the fetched values into whatever state it is applied to.
        return StateAction {
            copy(
                bookings = Lce.Content(appointmentsList),
                userPreferences = preferences
            )
        }
    }
}
