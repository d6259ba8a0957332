/*
 * Turns raw timeslot day entities into a map from Day to bookable timeslots, sorted by date. Day
 * ids are parsed as ISO local dates and slot ids as ISO date-times. Entries that fail to parse are
 * logged and dropped, so one bad entry does not fail the whole mapping.
 */
package io.mercedesbenz.da.data.timeslot

import io.mercedesbenz.da.common.util.kotlin.filterNotNullKeys
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.repository.entity.oab.TimeslotDayEntity
import io.mercedesbenz.da.repository.entity.oab.TimeslotEntity

import java.util.SortedMap

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import timber.log.Timber

class TimeslotMapperImpl @Inject constructor() : TimeslotMapper {

    override fun toDomainObject(entity: List<TimeslotDayEntity>): SortedMap<Day, List<Timeslot>> {
        // associate keeps the last value for a repeated key. Two entities with the same day, or
        // two unparsable days that both map to null, leave only the later list; null keys are
        // removed next.
        val map = entity.associate { toDay(it.id) to it.timeslots.toTimeslotList() }
        return map.filterNotNullKeys().toSortedMap()
    }

    private fun List<TimeslotEntity>.toTimeslotList(): List<Timeslot> =
        mapNotNull { timeslotFrom(id = it.id, duration = it.duration, available = it.available) }

    private fun timeslotFrom(id: String, duration: Int, available: Boolean): Timeslot? {
        try {
            val timeslot = Timeslot(
                id = id,
                duration = duration,
                available = available,
                date = LocalDateTime.parse(id, DateTimeFormatter.ISO_DATE_TIME)
            )
            // Only slots that are available and have a positive duration survive. For example, a
            // duration of 0 yields null, and mapNotNull then drops the slot.
            return timeslot.takeIf { it.available && it.duration > 0 }
        } catch (e: DateTimeParseException) {
            Timber.e(e)
        }
        return null
    }

    private fun toDay(string: String): Day? {
        try {
            // A day id not in ISO local date form throws here and yields null.
            return Day(LocalDate.parse(string))
        } catch (e: DateTimeParseException) {
            Timber.e(e)
        }
        return null
    }
}
