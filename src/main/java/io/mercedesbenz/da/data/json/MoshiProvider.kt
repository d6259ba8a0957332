/*
 * Builds the Moshi instance with adapters that turn UUID, Uri, BigDecimal, Currency and Date into
 * JSON strings and back; other types use whatever Moshi itself provides.
 */
package io.mercedesbenz.da.data.json

import com.squareup.moshi.Moshi

import io.mercedesbenz.da.data.json.adapter.BigDecimalAdapter
import io.mercedesbenz.da.data.json.adapter.CurrencyAdapter
import io.mercedesbenz.da.data.json.adapter.DateAdapter
import io.mercedesbenz.da.data.json.adapter.UriAdapter
import io.mercedesbenz.da.data.json.adapter.UuidAdapter

object MoshiProvider {

    fun buildMoshi(): Moshi = Moshi.Builder()
        .add(UuidAdapter())
        .add(UriAdapter())
        .add(BigDecimalAdapter())
        .add(CurrencyAdapter())
        .add(DateAdapter())
        .build()
}
