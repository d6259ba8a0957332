/*
 * Holds the timeslot screen's state: the per-day timeslots wrapped in Lce, the chosen day and
 * timeslot, and the user preferences. The companion's initial() returns the all-default instance,
 * whose items start as Content of emptyDailyTimeslots() and whose other fields are null.
 */
package io.mercedesbenz.da.screen.timeslot.state

import io.mercedesbenz.da.common.mvi.InitialStateProvider
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.domain.timeslot.emptyDailyTimeslots
import io.mercedesbenz.da.domain.user.UserPreferences
import java.util.SortedMap

data class TimeslotsState(
    val items: Lce<SortedMap<Day, List<Timeslot>>> = Lce.Content(emptyDailyTimeslots()),
    val selectedDay: Day? = null,
    val selectedTimeslot: Timeslot? = null,
    val userPreferences: UserPreferences? = null
) {
    companion object : InitialStateProvider<TimeslotsState> {
        override fun initial() = TimeslotsState()
    }
}
