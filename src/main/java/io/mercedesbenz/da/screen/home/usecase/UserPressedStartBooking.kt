/*
 * Reports the start-booking press to home tracking and returns a flow with no actions.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.screen.home.state.HomeState
import io.mercedesbenz.da.tracking.HomeTracking

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class UserPressedStartBooking @Inject constructor(
    private val tracker: HomeTracking
) : UserPressedStartBookingUseCase {

    override suspend fun asFlow(
        state: HomeState,
        parameter: Unit
    ): Flow<UseCaseAction<HomeState>> {
        tracker.trackOABClicked()
        // The tracking call runs eagerly when asFlow is called, not when the returned empty flow
        // is collected.
        return emptyFlow()
    }
}
