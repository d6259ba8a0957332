/*
 * Product snapshot that Moshi turns into one JSON string per product for timeslot tracking; id is
 * written under the key identifier.
 */
package io.mercedesbenz.da.feature.bookingflow.tracking

import com.squareup.moshi.Json

data class TrackingProduct(
    @Json(name = "identifier")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "category")
    val category: String,

    @Json(name = "price")
    val price: String
)
