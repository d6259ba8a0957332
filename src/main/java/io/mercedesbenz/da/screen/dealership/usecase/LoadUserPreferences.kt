/*
 * Use case that reads the user's preferences from the repository and returns an action that writes
 * them into the dealerships screen state.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import javax.inject.Inject

class LoadUserPreferences @Inject constructor(
    private val userRepo: UserRepository
) : LoadUserPreferencesUseCase {

    override suspend fun invoke(
        state: DealershipsState, parameter: Unit
    ): StateAction<DealershipsState> {
        val prefs = userRepo.getUserPreferences()
        // The fetch happens before the action is built, so applying the returned lambda only
        // copies the loaded value into the state.
        return StateAction { it.copy(userPreferences = prefs) }
    }
}
