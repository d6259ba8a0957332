/*
 * Contract for loading the booked appointments and the user's preferences into the home state.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.home.state.HomeState

interface LoadAppointmentsUseCase : UseCase<HomeState, Unit>
