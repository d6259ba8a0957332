/*
 * Stores a UUID as its canonical hyphenated string; fromString throws IllegalArgumentException on
 * malformed input.
 */
package io.mercedesbenz.da.data.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.UUID

class UuidAdapter {

    @ToJson
    fun toJson(uuid: UUID): String = uuid.toString()

    @FromJson
    fun fromJson(json: String): UUID = UUID.fromString(json)
}
