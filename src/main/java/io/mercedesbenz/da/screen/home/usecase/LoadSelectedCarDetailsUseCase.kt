/*
 * Contract for loading the selected car, and then its images, into the home state.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.home.state.HomeState

interface LoadSelectedCarDetailsUseCase : UseCase<HomeState, Unit>
