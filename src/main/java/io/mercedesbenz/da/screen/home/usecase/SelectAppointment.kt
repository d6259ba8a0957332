/*
 * Stores the tapped appointment as the selected one and reports the tap to home tracking; the
 * home state stays unchanged.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.SelectedAppointmentRepository
import io.mercedesbenz.da.screen.home.state.HomeState
import io.mercedesbenz.da.tracking.HomeTracking
import javax.inject.Inject

class SelectAppointment @Inject constructor(
    private val repo: SelectedAppointmentRepository,
    private val tracking: HomeTracking
) : SelectAppointmentUseCase {

    override suspend fun invoke(state: HomeState, parameter: Appointment): StateAction<HomeState> {
        repo.put(parameter)
        tracking.trackAppointmentClicked(parameter.booking)
        return StateAction { this }
    }
}
