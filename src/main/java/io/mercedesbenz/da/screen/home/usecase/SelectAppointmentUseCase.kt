/*
 * Contract for storing the tapped appointment as the selected one.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.screen.home.state.HomeState

interface SelectAppointmentUseCase : UseCase<HomeState, Appointment>
