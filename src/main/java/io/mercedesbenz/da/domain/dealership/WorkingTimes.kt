/*
 * Holds per-day working hours and exposes them as opening-time or closing-time lookups, both
 * reading the same map.
 */
package io.mercedesbenz.da.domain.dealership

import java.util.EnumMap

import org.threeten.bp.DayOfWeek

@JvmInline
value class WorkingTimes(private val hours: EnumMap<DayOfWeek, DayWorkingTimes>) {
    val openingTimes: OpeningTimesMap
        get() = OpeningTimesMap(hours)

    val closingTimes: ClosingTimesMap
        get() = ClosingTimesMap(hours)

    companion object {
        // The map is empty, so every opening-time lookup gives UNKNOWN.
        val UNKNOWN = WorkingTimes(EnumMap(DayOfWeek::class.java))
    }
}
