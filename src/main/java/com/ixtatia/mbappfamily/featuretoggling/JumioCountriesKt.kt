/*
 * Countries whose users cannot take the identity check and are sent to a dealer instead. The list
 * comes from the feature toggle service; this app has none, so no country is listed.
 */
package com.ixtatia.mbappfamily.featuretoggling

fun isCountryBlacklistedForJumio(countryCode: String): Boolean = false
