/*
 * Stores the warning lamp the user picked in the selected-lamp repository, records the click for
 * tracking, and returns a state action that leaves the overview state unchanged.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.warninglamp.SelectedWarningLampRepository
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewState
import io.mercedesbenz.da.tracking.WarningLampTracking

import javax.inject.Inject

/**
 * Use case responsible for storing newly selected warning lamp
 */
class SelectWarningLamp @Inject constructor(
    private val repo: SelectedWarningLampRepository,
    private val tracking: WarningLampTracking
) : SelectWarningLampUseCase {

    override suspend fun invoke(
        state: WarningLampOverviewState,
        parameter: WarningLamp
    ): StateAction<WarningLampOverviewState> {
        // The repository write comes first, so tracking runs only if put returns without throwing.
        repo.put(parameter)
        track(parameter)
        return StateAction { this }
    }

    private fun track(warningLamp: WarningLamp) {
        tracking.trackWarningLampClicked(warningLamp)
    }
}
