/*
 * The signed-in user's profile as the user server holds it.
 */
package com.ixtatia.mbingresskit.common

/**
 * Most fields are non-null strings, while address may be missing and accountVerified may be
 * unknown (null); communicationPreference, unitPreferences and pinStatus are always present.
 */
data class User(
    val ciamId: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String,
    val landlinePhone: String,
    val countryCode: String,
    val languageCode: String,
    val address: Address?,
    val communicationPreference: CommunicationPreference,
    val unitPreferences: UnitPreferences,
    val mobileVerified: Boolean,
    val accountVerified: Boolean?,
    val pinStatus: UserPinStatus
)
