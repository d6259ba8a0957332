/*
 * Supplies timeslots as a suspending call returning a flow of maps from each Day to that day's
 * timeslots, ordered by Day.
 */
package io.mercedesbenz.da.domain.timeslot

import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate
import java.util.SortedMap

public interface TimeslotRepository {

    /**
     * Request daily timeslots in the given date range.
     *
     * @param from first day of requested range;
     * @param to last day of requested range;
     */
    public suspend fun getDailyTimeslotsFlow(
        from: LocalDate,
        to: LocalDate
    ): Flow<SortedMap<Day, List<Timeslot>>>
}
