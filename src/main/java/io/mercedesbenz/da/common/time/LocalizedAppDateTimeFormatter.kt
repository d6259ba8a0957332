/*
 * Formats dates, times and combined date-times for one locale, choosing between style-based
 * localized formatters and pattern-based 12-hour or 24-hour formatters. Each reusable formatter is
 * built lazily on first use and then kept. Date styles other than LONG are the exception and get a
 * fresh formatter on every call. The clock-specific formatters pass a skeleton to Android's
 * getBestDateTimePattern, which orders fields and adds separators for the locale, and then compile
 * the returned pattern with ofPattern.
 */
package io.mercedesbenz.da.common.time

import android.text.format.DateFormat.getBestDateTimePattern
import io.mercedesbenz.da.domain.time.ClockSystem
import io.mercedesbenz.da.domain.time.ClockSystem.CLOCK_12H
import io.mercedesbenz.da.domain.time.ClockSystem.CLOCK_24H
import io.mercedesbenz.da.domain.time.ClockSystem.LOCALE_DEFAULT
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.FormatStyle.LONG
import org.threeten.bp.format.FormatStyle.SHORT
import org.threeten.bp.temporal.TemporalAccessor

/**
 * Localized [AppDateTimeFormatter] used to adjust date and time to the selected locale.
 *
 * @param locale The locale of the date time formatter.
 */
class LocalizedAppDateTimeFormatter(private val locale: Locale) : AppDateTimeFormatter {

    private val longDateFormatter: DateTimeFormatter by lazy { dateFormatter(FormatStyle.LONG) }
    private val timeFormatter: DateTimeFormatter by lazy { timeFormatter() }
    /**
     * These override the locale's preferred clock, forcing h (1 to 12 with an AM/PM marker) or H
     * (0 to 23) hours.
     */
    private val timeFormatter12Hours: DateTimeFormatter by lazy { timeFormatter(CLOCK_12H) }
    private val timeFormatter24Hours: DateTimeFormatter by lazy { timeFormatter(CLOCK_24H) }
    private val dateTimeFormatter: DateTimeFormatter by lazy { dateTimeFormatter() }
    private val dateTimeFormatter12Hours: DateTimeFormatter by lazy { dateTimeFormatter(CLOCK_12H) }
    private val dateTimeFormatter24Hours: DateTimeFormatter by lazy { dateTimeFormatter(CLOCK_24H) }

    /**
     * Only LONG has a cached formatter, so every other FormatStyle builds a new formatter each
     * time it is formatted.
     */
    override fun formatDate(date: TemporalAccessor, formatStyle: FormatStyle) = when (formatStyle) {
        LONG -> longDateFormatter.format(date)
        else -> dateFormatter(formatStyle).format(date)
    }

    override fun formatTime(time: TemporalAccessor, clockSystem: ClockSystem) = when (clockSystem) {
        CLOCK_12H -> timeFormatter12Hours.format(time)
        CLOCK_24H -> timeFormatter24Hours.format(time)
        LOCALE_DEFAULT -> timeFormatter.format(time)
    }

    override fun formatDateTime(dateTime: TemporalAccessor, clockSystem: ClockSystem) =
        when (clockSystem) {
            CLOCK_12H -> dateTimeFormatter12Hours.format(dateTime)
            CLOCK_24H -> dateTimeFormatter24Hours.format(dateTime)
            LOCALE_DEFAULT -> dateTimeFormatter.format(dateTime)
        }

    /**
     * Passing null as the time style gives a date-only formatter.
     */
    private fun dateFormatter(formatStyle: FormatStyle) = DateTimeFormatterBuilder()
        .appendLocalized(formatStyle, null)
        .toFormatter(locale)

    /**
     * LOCALE_DEFAULT uses the SHORT time style, so the locale picks the clock; the default
     * argument serves the plain timeFormatter property.
     */
    private fun timeFormatter(clockSystem: ClockSystem = LOCALE_DEFAULT) = when (clockSystem) {
        LOCALE_DEFAULT -> DateTimeFormatterBuilder()
            .appendLocalized(null, SHORT)
            .toFormatter(locale)

        // In the skeleton, h means 12-hour, H means 24-hour and m means minutes; for US English
        // "hm" comes back as "h:mm a".
        CLOCK_12H -> getBestDateTimePattern(locale, "hm").toFormatter()
        CLOCK_24H -> getBestDateTimePattern(locale, "Hm").toFormatter()
    }

    private fun dateTimeFormatter(clockSystem: ClockSystem = LOCALE_DEFAULT) = when (clockSystem) {
        // Giving both LONG and SHORT lets the locale decide how the date and time parts are
        // joined.
        LOCALE_DEFAULT -> DateTimeFormatterBuilder()
            .appendLocalized(LONG, SHORT)
            .toFormatter(locale)

        // dMMMMyyyy asks for day, full month name and year, matching the LONG date used by the
        // locale-default branch.
        CLOCK_12H -> getBestDateTimePattern(locale, "dMMMMyyyy hm").toFormatter()
        CLOCK_24H -> getBestDateTimePattern(locale, "dMMMMyyyy Hm").toFormatter()
    }

    /**
     * Passing the same locale localizes month names and AM/PM markers as well as field order.
     */
    private fun String.toFormatter() = DateTimeFormatter.ofPattern(this, locale)
}
