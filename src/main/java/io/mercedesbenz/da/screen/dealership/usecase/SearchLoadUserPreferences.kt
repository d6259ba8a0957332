/*
 * Reads the user's preferences and stores them in the search state; the Unit parameter and all
 * other state fields are left untouched.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState
import javax.inject.Inject

class SearchLoadUserPreferences @Inject constructor(
    private val userRepo: UserRepository
) : SearchLoadUserPreferencesUseCase {

    override suspend fun invoke(
        state: SearchDealershipsState,
        parameter: Unit
    ): StateAction<SearchDealershipsState> {
        // The repository is called when invoke runs, before the returned StateAction is applied to
        // any state.
        val preferences = userRepo.getUserPreferences()
        return StateAction { copy(userPreferences = preferences) }
    }
}
