/*
 * Hides BODY_HEIGHT for countries blacklisted by feature toggle; every other field type is always
 * allowed, whatever the country.
 */
package com.ixtatia.mbappfamily.profile.fields

import com.ixtatia.mbappfamily.featuretoggling.isCountryBlacklistedForUserHeight
import com.ixtatia.mbingresskit.common.ProfileFieldType

/**
 * Checks if the given [ProfileFieldType] is allowed to show up in the UI for the given country
 * by checking the feature toggles
 */
internal fun ProfileFieldType.isAllowed(countryCode: String): Boolean {
    return this != ProfileFieldType.BODY_HEIGHT || !isCountryBlacklistedForUserHeight(countryCode)
}
