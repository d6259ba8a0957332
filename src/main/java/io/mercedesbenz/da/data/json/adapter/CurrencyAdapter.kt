/*
 * Stores a Currency as its ISO 4217 code, such as "EUR"; an unknown code makes getInstance throw
 * IllegalArgumentException.
 */
package io.mercedesbenz.da.data.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.Currency

class CurrencyAdapter {

    @ToJson
    fun toJson(currency: Currency): String = currency.toString()

    @FromJson
    fun fromJson(json: String): Currency = Currency.getInstance(json)

}
