package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsState

/**
 * Loads the selected booked appointment.
 */
interface LoadSelectedAppointmentUseCase : UseCase<AppointmentDetailsState, Unit>
