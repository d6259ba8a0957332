/*
 * Gives closing times from a map of working times keyed by weekday.
 */
package io.mercedesbenz.da.domain.dealership

import java.util.EnumMap

import org.threeten.bp.DayOfWeek

@JvmInline
value class ClosingTimesMap(private val times: EnumMap<DayOfWeek, DayWorkingTimes>) {

    /**
     * A day missing from the map gives ScheduleTime.UNKNOWN, never null.
     */
    fun get(dayOfWeek: DayOfWeek): ScheduleTime =
        times[dayOfWeek]?.closingTime ?: ScheduleTime.UNKNOWN
}
