/*
 * Builds the Moshi instance with adapters that turn UUID, Uri, BigDecimal, Currency, Date and the
 * threetenbp dates into JSON strings and back; the app's Kotlin classes go through kotlin-reflect.
 */
package io.mercedesbenz.da.data.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.mercedesbenz.da.data.json.adapter.BigDecimalAdapter
import io.mercedesbenz.da.data.json.adapter.CurrencyAdapter
import io.mercedesbenz.da.data.json.adapter.DateAdapter
import io.mercedesbenz.da.data.json.adapter.DateTimeAdapter
import io.mercedesbenz.da.data.json.adapter.UriAdapter
import io.mercedesbenz.da.data.json.adapter.UuidAdapter

object MoshiProvider {

    fun buildMoshi(): Moshi = Moshi.Builder()
        .add(UuidAdapter())
        .add(UriAdapter())
        .add(BigDecimalAdapter())
        .add(CurrencyAdapter())
        .add(DateAdapter())
        .add(DateTimeAdapter())
        // Last, so the adapters above win: the app's own Kotlin classes, e.g. the booked appointments.
        .add(KotlinJsonAdapterFactory())
        .build()
}
