/*
 * Handles login by passing the optional parameter string to user session tracking, then returning
 * an empty flow, so no state action is emitted and the activity state stays unchanged.
 */
package com.ixtatia.da.usecase

import com.ixtatia.da.state.MainActivityState
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.tracking.UserSessionTracking
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class UserLoggedIn @Inject constructor(private val tracker: UserSessionTracking) :
    UserLoggedInUseCase {

    override suspend fun asFlow(
        state: MainActivityState,
        parameter: String?
    ): Flow<UseCaseAction<MainActivityState>> {
        parameter?.let(tracker::trackUserSession)
        return emptyFlow()
    }
}
