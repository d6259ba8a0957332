/*
 * Writes a BigDecimal as its toString text, possibly in exponent form like "1E+3", which the
 * constructor parses back exactly, scale included.
 */
package io.mercedesbenz.da.data.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigDecimal

class BigDecimalAdapter {

    @ToJson
    fun toJson(bigDecimal: BigDecimal): String = bigDecimal.toString()

    @FromJson
    fun fromJson(json: String): BigDecimal = BigDecimal(json)
}
