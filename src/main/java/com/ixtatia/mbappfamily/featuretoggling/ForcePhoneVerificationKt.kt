/*
 * Countries whose users must verify a mobile number at sign-in. The list comes from the feature
 * toggle service; this app has none, so no country is listed.
 */
package com.ixtatia.mbappfamily.featuretoggling

fun String.isCountryWhitelistedForForcePhoneVerification(): Boolean = false
