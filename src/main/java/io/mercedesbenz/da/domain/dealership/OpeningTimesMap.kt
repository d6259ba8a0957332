/*
 * Wraps a day-keyed map of working times to read each day's opening time.
 */
package io.mercedesbenz.da.domain.dealership

import java.util.EnumMap

import org.threeten.bp.DayOfWeek

@JvmInline
value class OpeningTimesMap(private val times: EnumMap<DayOfWeek, DayWorkingTimes>) {
    /**
     * A day with no entry yields UNKNOWN rather than null.
     */
    fun get(dayOfWeek: DayOfWeek): ScheduleTime = times[dayOfWeek]?.openingTime ?: ScheduleTime.UNKNOWN
}
