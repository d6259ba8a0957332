/*
 * The user's postal address; every part may be missing.
 */
package com.ixtatia.mbingresskit.common

data class Address(
    val street: String? = null,
    val houseNumber: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val countryCode: String? = null
)
