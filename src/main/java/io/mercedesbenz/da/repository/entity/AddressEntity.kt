/*
 * Immutable address record; latitude and longitude are nullable, so coordinates may be absent.
 */
package io.mercedesbenz.da.repository.entity

data class AddressEntity(
    val line_1: String,
    val city: String,
    val zipcode: String,
    val latitude: Double?,
    val longitude: Double?
)
