/*
 * Immutable video source record whose four String fields are all required and non-nullable.
 */
package io.mercedesbenz.da.repository.entity

data class HowToVideoSourceEntity(
    val id: String,
    val platform: String,
    val url: String,
    val thumbnail_url: String
)
