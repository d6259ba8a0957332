/*
 * Handles the user pressing start booking on the vehicle service details screen. It only reports
 * the press to tracking and never changes the state.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.usecase

import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsState
import io.mercedesbenz.da.tracking.VehicleServiceTracking
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class VehicleServiceDetailsUserPressedStartBooking @Inject constructor(
    private val tracker: VehicleServiceTracking
) : VehicleServiceDetailsUserPressedStartBookingUseCase {

    override suspend fun asFlow(
        state: VehicleServiceDetailsState,
        parameter: VehicleService
    ): Flow<UseCaseAction<VehicleServiceDetailsState>> {
        // Tracking runs inside the suspend call itself, not in the returned flow, so it fires even
        // if the flow is never collected.
        tracker.trackVehicleServiceDetailsOABClicked(parameter)

        // An empty flow emits no actions, so the state stays unchanged.
        return emptyFlow()
    }
}
