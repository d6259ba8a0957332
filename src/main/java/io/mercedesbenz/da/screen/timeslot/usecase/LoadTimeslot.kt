/*
 * Loads the timeslots for a date range into TimeslotsState as a stream of reducer actions. asFlow
 * reads the user preferences once, emits a loading action, then forwards one action for each list
 * the repository flow emits. Any exception is logged and turned into an error action. Every action
 * copies the current state, so fields it does not name keep their earlier values.
 */
package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.TimeslotDateRange
import io.mercedesbenz.da.domain.timeslot.TimeslotRepository
import io.mercedesbenz.da.domain.timeslot.firstAvailableDay
import io.mercedesbenz.da.domain.timeslot.isTimeslotAvailable
import io.mercedesbenz.da.domain.user.UserPreferences
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDate
import javax.inject.Inject

internal class LoadTimeslot @Inject constructor(
    private val timeslotRepo: TimeslotRepository,
    private val userRepo: UserRepository
) : LoadTimeslotUseCase {

    override var job: Job? = null

    override suspend fun asFlow(
        state: TimeslotsState,
        parameter: TimeslotDateRange
    ): Flow<UseCaseAction<TimeslotsState>> =
        useCaseFlow {
            // This runs before the loading action, so if it throws, Loading is never emitted and
            // the error action follows directly.
            val preferences = userRepo.getUserPreferences()
            emitLoadingState()
            emitAll(
                getTimeslotFlow(
                    startDate = parameter.from,
                    endDate = parameter.to,
                    preferences = preferences
                )
            )
        }.catchException { throwable ->
            logError(throwable)
            // Only the items field becomes Error; selectedDay and userPreferences keep
            // what earlier actions set.
            emitErrorState()
        }

    /**
     * Every list the repository emits is mapped, so later emissions for the same range keep
     * replacing the state, each reusing the preferences read once in asFlow.
     */
    private suspend fun getTimeslotFlow(
        startDate: LocalDate,
        endDate: LocalDate,
        preferences: UserPreferences
    ): Flow<StateAction<TimeslotsState>> =
        timeslotRepo.getDailyTimeslotsFlow(startDate, endDate)
            .map { timeslots ->
                // Show the loaded days only if at least one timeslot is free, otherwise report an empty state
                if (timeslots.isTimeslotAvailable()) {
                    StateAction<TimeslotsState> {
                        copy(
                            items = Lce.Content(timeslots),
                            selectedDay = Day(timeslots.firstAvailableDay()),
                            userPreferences = preferences
                        )
                    }
                } else {
                    // userPreferences is left untouched, and selectedDay is cleared so a day
                    // picked from an earlier list is not kept.
                    StateAction<TimeslotsState> {
                        copy(items = Lce.Empty, selectedDay = null)
                    }
                }
            }
}
