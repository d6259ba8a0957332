/*
 * Writes the dates and date-times kept on the device (booked appointments, selections) as their
 * ISO text, e.g. "2026-12-21" and "2026-12-21T08:00", and parses them back.
 */
package io.mercedesbenz.da.data.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class DateTimeAdapter {

    @ToJson
    fun toJson(date: LocalDate): String = date.toString()

    @FromJson
    fun localDateFromJson(json: String): LocalDate = LocalDate.parse(json)

    @ToJson
    fun toJson(dateTime: LocalDateTime): String = dateTime.toString()

    @FromJson
    fun localDateTimeFromJson(json: String): LocalDateTime = LocalDateTime.parse(json)
}
