/*
 * The agreements of one subsystem for a locale and country; Natcon sets also carry the texts of
 * their screen.
 */
package com.ixtatia.mbingresskit.common

data class UserAgreements<T : UserAgreement>(
    val locale: String,
    val countryCode: String,
    val agreements: List<T>,
    val title: String? = null,
    val generalDescription: String? = null,
    val acceptAllCheckboxText: String? = null
)
