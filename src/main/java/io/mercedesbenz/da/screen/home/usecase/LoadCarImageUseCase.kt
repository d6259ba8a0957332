/*
 * Contract for loading the selected car's images into the home state.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.home.state.HomeState

interface LoadCarImageUseCase : UseCase<HomeState, Unit>
