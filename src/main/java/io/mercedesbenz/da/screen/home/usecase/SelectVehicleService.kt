/*
 * Stores the chosen vehicle service as the selected one, reports the click to home tracking, and
 * returns an action that leaves the home state unchanged.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.vehicleservice.SelectedVehicleServiceRepository
import io.mercedesbenz.da.screen.home.state.HomeState
import io.mercedesbenz.da.tracking.HomeTracking

import javax.inject.Inject

class SelectVehicleService @Inject constructor(
    private val repo: SelectedVehicleServiceRepository,
    private val tracking: HomeTracking,
) : SelectVehicleServiceUseCase {
    override suspend fun invoke(
        state: HomeState,
        parameter: VehicleService
    ): StateAction<HomeState> {
        repo.put(parameter)
        // Tracking runs after the store, so a failure there leaves the selection saved but returns
        // no action.
        track(parameter)
        // State stays unchanged
        return StateAction { this }
    }

    private fun track(vehicleService: VehicleService) {
        tracking.trackVehicleServiceClicked(vehicleService)
    }
}
