/*
 * Stores a Date as epoch milliseconds in a string, so Date(1500) becomes "1500"; non-numeric text
 * throws NumberFormatException when read.
 */
package io.mercedesbenz.da.data.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.Date

class DateAdapter {

    @ToJson
    fun toJson(date: Date): String =
        date.time.toString()

    @FromJson
    fun fromJson(json: String): Date {
        val value = json.toLong()
        return Date(value)
    }
}
