/*
 * Formats a message's timestamp as text: a short time for today and a short date otherwise, or a
 * long date and short time joined by a localized word.
 */
package com.ixtatia.mbreachmekit.utils.extensions

import android.content.res.Resources
import android.text.format.DateUtils
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.model.Message
import java.text.DateFormat

fun Message.smartTimeFormat() =
    when {
        // A time of 0 means no time is available.
        time == 0L -> ""
        DateUtils.isToday(time) -> DateFormat.getTimeInstance(DateFormat.SHORT).format(time)
        else -> DateFormat.getDateInstance(DateFormat.SHORT).format(time)
    }

fun Message.extendedTimeFormat(resources: Resources) =
    when {
        // A time of 0 means no time is available.
        time == 0L -> ""
        else -> {
            val date = DateFormat.getDateInstance(DateFormat.LONG).format(time)
            val at = resources.getString(R.string.inbox_details_at)
            // This local shadows the time property, but its initializer still reads the property,
            // and after this line time holds the formatted string.
            val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(time)
            ("$date $at $time")
        }
    }
