/*
 * Contract for storing the tapped vehicle service as the selected one.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.screen.home.state.HomeState

interface SelectVehicleServiceUseCase : UseCase<HomeState, VehicleService>
