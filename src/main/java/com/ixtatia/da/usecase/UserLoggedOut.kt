/*
 * Handles logout by clearing the cache, then the booked appointments, then passing the optional
 * parameter to session tracking, and returns an empty flow so the activity state is left
 * unchanged.
 */
package com.ixtatia.da.usecase

import com.ixtatia.da.state.MainActivityState
import io.mercedesbenz.da.cache.CacheCleaner
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.domain.appointment.BookedAppointmentRepository
import io.mercedesbenz.da.tracking.UserSessionTracking
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class UserLoggedOut @Inject constructor(
    private val cacheCleaner: CacheCleaner,
    private val bookedAppointmentRepo: BookedAppointmentRepository,
    private val tracker: UserSessionTracking
) : UserLoggedOutUseCase {

    override suspend fun asFlow(
        state: MainActivityState,
        parameter: String?
    ): Flow<UseCaseAction<MainActivityState>> {
        // The steps run in sequence, so if one clear call throws, the later steps do not run.
        cacheCleaner.clear()
        bookedAppointmentRepo.clear()
        parameter?.let(tracker::trackUserSession)
        return emptyFlow()
    }
}
