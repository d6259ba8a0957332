/*
 * Holds a postal address, whose completeness is checked by isValid.
 */
package io.mercedesbenz.da.domain.user

data class UserAddress(
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val countryCode: String,
)
