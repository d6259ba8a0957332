/*
 * Countries in which the user's body height is not asked. The list comes from the feature toggle
 * service; this app has none, so no country is listed.
 */
package com.ixtatia.mbappfamily.featuretoggling

fun isCountryBlacklistedForUserHeight(countryCode: String): Boolean = false
