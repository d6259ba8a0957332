/*
 * Wraps a LocalDate so that day-keyed sorted maps order their entries chronologically.
 */
package io.mercedesbenz.da.domain.timeslot

import org.threeten.bp.LocalDate

/**
 * Value class to distinguish different kinds of LocalDate.
 */
@JvmInline
public value class Day(public val date: LocalDate) : Comparable<Day> {
    override fun compareTo(other: Day): Int = date.compareTo(other.date)
}
