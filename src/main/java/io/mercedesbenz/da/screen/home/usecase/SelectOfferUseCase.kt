/*
 * Contract for storing the offer of the home state as the selected one.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.home.state.HomeState

interface SelectOfferUseCase : UseCase<HomeState, Unit>
