/*
 * Reads the selected vehicle service from the repository and returns a state action that stores it
 * in the details state.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.vehicleservice.SelectedVehicleServiceRepository
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsState
import javax.inject.Inject

class LoadSelectedVehicleService @Inject constructor(
    private val repo: SelectedVehicleServiceRepository
) : LoadSelectedVehicleServiceUseCase {

    override suspend fun invoke(
        state: VehicleServiceDetailsState,
        parameter: Unit
    ): StateAction<VehicleServiceDetailsState> {
        val vehicleService = repo.get()
        return StateAction {
            // If the repository returns null, the elvis fallback keeps the service already in
            // state, so a missing value never clears it.
            copy(vehicleService = vehicleService ?: this.vehicleService)
        }
    }
}
