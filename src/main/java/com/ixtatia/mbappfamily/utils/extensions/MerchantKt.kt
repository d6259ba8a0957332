/*
 * Builds the dealer-search status text for a merchant from today's opening hours. It picks today's
 * day entry from the device calendar, then produces either an open text with the last period's
 * closing time or a closed text.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbcarkit.business.model.merchants.Day
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import java.util.Calendar

private const val DAY_OPEN = "OPEN"

fun Merchant.openingDayForToday(): Day? {
    // This uses the device's default time zone, so the day depends on where the phone is, not
    // where the merchant is.
    val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    return when (day) {
        Calendar.SUNDAY -> openingHours?.sunday
        Calendar.MONDAY -> openingHours?.monday
        Calendar.TUESDAY -> openingHours?.tuesday
        Calendar.WEDNESDAY -> openingHours?.wednesday
        Calendar.THURSDAY -> openingHours?.thursday
        Calendar.FRIDAY -> openingHours?.friday
        Calendar.SATURDAY -> openingHours?.saturday
        else -> null
    }
}

fun Merchant.formatLatestPeriodForToday(context: Context): String = this.formatLatestPeriodForToday(AndroidStringProvider(context.resources))

fun Merchant.formatLatestPeriodForToday(stringProvider: StringProvider): String {
    val openingDay = this.openingDayForToday()
    return openingDay?.let {
        // Only the exact status "OPEN" counts as open; any other status gives the closed text.
        if (it.status == DAY_OPEN) {
            buildString {
                append(stringProvider.getString(R.string.dealer_search_open))
                blank()
                // Only the last period's end time is shown, for example periods ending "12:00" and
                // "18:00" give "18:00". With no periods, only the open text and blank() are
                // appended.
                it.periods?.lastOrNull()?.until?.let { time ->
                    val until = stringProvider.getString(R.string.dealer_search_open_extend).format(time)
                    append(until)
                }
            }
        } else stringProvider.getString(R.string.dealer_search_closed)
    } ?: stringProvider.getString(R.string.dealer_search_closed)
}
