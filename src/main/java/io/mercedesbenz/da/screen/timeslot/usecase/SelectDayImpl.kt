/*
 * Implements day selection as a pure state reducer that returns a StateAction which, applied to
 * TimeslotsState, wraps the chosen LocalDate in a Day.
 */
package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState
import org.threeten.bp.LocalDate

class SelectDayImpl : SelectDayUseCase {

    // Selecting a day also clears the previously selected timeslot.
    override suspend fun invoke(state: TimeslotsState, parameter: LocalDate) = StateAction<TimeslotsState> {
        copy(selectedDay = Day(parameter), selectedTimeslot = null)
    }
}
