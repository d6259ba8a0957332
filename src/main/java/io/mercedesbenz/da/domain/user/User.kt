/*
 * Holds a user's identity, contact and locale data, an optional address and display preferences.
 */
package io.mercedesbenz.da.domain.user

data class User(
    val ciamId: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String,
    val countryCode: String,
    val languageCode: String,
    val address: UserAddress? = null,

    val preferences: UserPreferences
)
