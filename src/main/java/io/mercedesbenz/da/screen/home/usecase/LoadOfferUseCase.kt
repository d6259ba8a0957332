/*
 * Contract for loading the lead offer of the selected car at the preferred dealer into the home state.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.home.state.HomeState

interface LoadOfferUseCase : UseCase<HomeState, Unit>
