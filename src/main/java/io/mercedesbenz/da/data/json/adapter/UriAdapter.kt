/*
 * Converts the domain Uri to and from JSON text through its toString and parse functions.
 */
package io.mercedesbenz.da.data.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import io.mercedesbenz.da.domain.uri.Uri

class UriAdapter {

    @ToJson
    fun toJson(uri: Uri): String = uri.toString()

    @FromJson
    fun fromJson(json: String): Uri = Uri.parse(json)

}
