package io.mercedesbenz.da.common.util.date

import org.threeten.bp.LocalDate

/**
 * The days from [start] to [endInclusive], one a step.
 */
class DateProgression(val start: LocalDate, val endInclusive: LocalDate) : Iterable<LocalDate> {
    override fun iterator(): Iterator<LocalDate> =
        generateSequence(start) { it.plusDays(1) }.takeWhile { it <= endInclusive }.iterator()
}
