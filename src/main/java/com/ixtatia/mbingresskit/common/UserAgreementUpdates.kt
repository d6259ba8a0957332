/*
 * The user's answers to agreements of one country, sent together.
 */
package com.ixtatia.mbingresskit.common

data class UserAgreementUpdates(val countryCode: String, val updates: List<UserAgreementUpdate>)
