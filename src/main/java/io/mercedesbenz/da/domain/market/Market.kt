/*
 * Builds locale codes by joining a language code and the country code with an underscore, for
 * example "de" and "AT" give "de_AT".
 */
package io.mercedesbenz.da.domain.market

import io.mercedesbenz.da.domain.geo.RectangularRegion

/**
 * Defines a market within the application.
 */
data class Market(
    val countryCode: String,
    val countryBounds: RectangularRegion,
    val languageCode: String,
    private val profileLanguageCode: String = languageCode,
) {
    val localeCode = "${languageCode}_$countryCode"
    /**
     * The profile language defaults to languageCode, so both codes are equal unless it is given.
     */
    val oabLocaleCode = "${profileLanguageCode}_$countryCode"
}
