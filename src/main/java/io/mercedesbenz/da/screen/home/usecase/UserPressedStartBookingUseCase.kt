/*
 * Contract for the home screen's book-now press.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.home.state.HomeState

interface UserPressedStartBookingUseCase : UseCase<HomeState, Unit>
