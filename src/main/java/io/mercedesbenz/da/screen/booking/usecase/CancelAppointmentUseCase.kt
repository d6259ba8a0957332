package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsState

/**
 * Cancels the loaded appointment.
 */
interface CancelAppointmentUseCase : UseCase<AppointmentDetailsState, Unit>
