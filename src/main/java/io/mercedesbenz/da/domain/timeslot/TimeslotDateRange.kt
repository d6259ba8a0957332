package io.mercedesbenz.da.domain.timeslot

import org.threeten.bp.LocalDate

/**
 * Data class to encapsulate timeslot request date range.
 *
 * @param from - first day of range;
 * @param to - last day of range;
 */
public data class TimeslotDateRange(val from: LocalDate, val to: LocalDate)
