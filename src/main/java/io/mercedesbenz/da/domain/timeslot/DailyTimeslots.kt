/*
 * Builds the day strip for timeslot selection and adds helpers over a map from each day to its
 * timeslots. generateTimeslotDays spans from the default locale's first day of the current week to
 * the same date one year from today. toDayStripItems marks each day ACTIVATED if it is the
 * selected day, DISABLED if it has no timeslots, and DEFAULT otherwise. The range is read from the
 * system clock on every call, so results change with the date and the default locale.
 */
package io.mercedesbenz.da.domain.timeslot

import io.mercedesbenz.da.common.util.date.DateProgression
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields
import java.util.Locale
import java.util.SortedMap

/**
 * Transform [SortedMap] of [Day] to [List] of [DayStripItem]s.
 *
 * @param selectedDay day selected by user;
 * [DayStripItem] that has corresponding [Day] will have [DayStripItemState.ACTIVATED] value;
 */
public fun SortedMap<Day, List<Timeslot>>.toDayStripItems(
    selectedDay: Day?
): List<DayStripItem> =
    generateTimeslotDays()
        .map { requestedDay ->
            if (selectedDay != null && requestedDay == selectedDay) {
                DayStripItem(requestedDay, DayStripItemState.ACTIVATED)
            } else {
                // A day missing from the map and a day mapped to an empty list both end up
                // DISABLED.
                val availableTimeslots = this[requestedDay]
                if (availableTimeslots.isNullOrEmpty()) {
                    DayStripItem(requestedDay, DayStripItemState.DISABLED)
                } else {
                    DayStripItem(requestedDay, DayStripItemState.DEFAULT)
                }
            }
        }

public fun SortedMap<Day, List<Timeslot>>.isTimeslotAvailable(): Boolean =
    isNotEmpty() && any { it.value.isNotEmpty() }

/**
 * Throws NoSuchElementException when no day has timeslots, so callers should check
 * isTimeslotAvailable first.
 */
public fun SortedMap<Day, List<Timeslot>>.firstAvailableDay(): LocalDate =
    entries.first { it.value.isNotEmpty() }.key.date

/**
 * Generates [DayStripItem]s from the first day of the current week to the same day next year.
 * All [DayStripItem]s have [DayStripItemState.DISABLED].
 */
public fun generateInitialDayStripItems(): List<DayStripItem> =
    generateTimeslotDays().map { DayStripItem(it, DayStripItemState.DISABLED) }

/**
 * Generates days from the first day of the current week to the same day next year.
 */
private fun generateTimeslotDays(): List<Day> {
    val firstDayOfCurrentWeek = findFirstDayOfCurrentWeek()
    val sameDayNextYear = LocalDate.now().plusYears(1)
    return (firstDayOfCurrentWeek..sameDayNextYear).toList().map { Day(it) }
}

public fun LocalDateTime.formatWith(dateFormatter: DateTimeFormatter): String = dateFormatter.format(this)

public fun LocalDate.formatDateWith(pattern: String): String =
    DateTimeFormatter.ofPattern(pattern).format(this)

public fun emptyDailyTimeslots(): SortedMap<Day, List<Timeslot>> = sortedMapOf()

public fun findFirstDayOfCurrentWeek(): LocalDate {
    // Take a locale whose weeks start on Monday: on a Wednesday this gives the previous Monday,
    // and on a Monday it gives that same day.
    val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val firstDayOfCurrentWeek =
        LocalDate.now().with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
    return firstDayOfCurrentWeek
}

public operator fun LocalDate.rangeTo(other: LocalDate): DateProgression =
    DateProgression(this, other)
