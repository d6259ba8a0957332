/*
 * Turns threeten date and time values into display strings.
 */
package io.mercedesbenz.da.common.time

import io.mercedesbenz.da.domain.time.ClockSystem
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.TemporalAccessor

interface AppDateTimeFormatter {
    /**
     * Dates default to the long style, while time and date-time take a ClockSystem instead of a
     * style.
     */
    fun formatDate(date: TemporalAccessor, formatStyle: FormatStyle = FormatStyle.LONG): String
    fun formatTime(time: TemporalAccessor, clockSystem: ClockSystem): String
    fun formatDateTime(dateTime: TemporalAccessor, clockSystem: ClockSystem): String
}
