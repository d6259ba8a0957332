/*
 * Describes one appointment slot; isInFuture compares its start with the current clock, and day
 * derives the calendar Day used as the map key.
 */
package io.mercedesbenz.da.domain.timeslot

import org.threeten.bp.LocalDateTime

/**
 * Represents time on calendar when appointment is planned to take place.
 *
 * @param id Timeslot's identifier;
 * @param duration - duration of appointment;
 * @param available - status if timeslot available or not;
 * @param date - date of appointment;
 */
public data class Timeslot(
    val id: String,
    val duration: Int,
    val available: Boolean,
    val date: LocalDateTime
) {
    /**
     * Check if timeslot object is in future.
     *
     * @return true if timeslot is in future, false otherwise.
     */
    public fun isInFuture(): Boolean {
        val now: LocalDateTime = LocalDateTime.now()
        val date: LocalDateTime = this.date
        // The comparison is strict, so a slot starting exactly now is not in the future.
        return now < date
    }

    public val day: Day
        get() = Day(date.toLocalDate())
}
