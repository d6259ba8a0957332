/*
 * Builds the user's Market from the stored user profile and the device locale. getMarket reads the
 * user once, looks up a latitude/longitude box for the user's country in the CountryBounds table,
 * and falls back to the DE box for any code the table lacks. The device language comes from the
 * default Locale, falling back to "de" when blank. The country code and user language pass through
 * unchanged, so the bounds can belong to a different country than the code reported in the Market.
 */
package io.mercedesbenz.da.data.market

import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.geo.RectangularRegion
import io.mercedesbenz.da.domain.market.Market
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.user.UserRepository

import java.util.Locale

import javax.inject.Inject

/**
 * Country code whose bounds are used when the user's saved country code
 * could not be found in the [CountryBounds].
 */
const val FALLBACK_COUNTRY_CODE = "DE"

/**
 * Language code used when the device's language code cannot be determined.
 */
const val FALLBACK_LANGUAGE_CODE = "de"

/**
 * Depends only on UserRepository; the bounds table is fixed, so each call's result changes only
 * with the stored user and the default Locale.
 */
class UserMarketProvider @Inject constructor(
    private val userRepo: UserRepository
) : MarketProvider {

    /**
     * Example: a user with country "XX" and language "en" on a device set to French yields
     * Market("XX", DE bounds, "fr", "en"); lookup is exact and case-sensitive, so a lower-case
     * "at" also gets the DE box.
     */
    override suspend fun getMarket(): Market {
        // Reading the user once keeps country and language taken from the same value.
        val user = userRepo.getUser()
        val countryCode = user.countryCode
        val bounds = getCountryBounds(countryCode)
        // The device language comes before the user language in the Market; the fallback covers
        // only a blank device language, never the user's.
        val deviceLanguageCode = getDeviceLanguageCode() ?: FALLBACK_LANGUAGE_CODE
        val userLanguageCode = user.languageCode
        return Market(countryCode, bounds, deviceLanguageCode, userLanguageCode)
    }

    /**
     * Locale.getDefault() is read on every call, so a locale change at runtime shows on the next
     * getMarket; language is the lower-case code, such as "en".
     */
    private fun getDeviceLanguageCode(): String? {
        val language = Locale.getDefault().language
        // A Locale built without a language reports an empty string, which becomes null here so
        // the caller's fallback applies.
        return if (language.isBlank()) {
            null
        } else {
            // A non-blank language is returned as is, with no check against a list of known codes.
            language
        }
    }

    /**
     * Never returns null: an unknown code yields the DE box instead.
     */
    private fun getCountryBounds(countryCode: String): RectangularRegion {
        // checkNotNull throws IllegalStateException only if FALLBACK_COUNTRY_CODE itself has no
        // entry, so the table must keep a "DE" key whenever entries are edited.
        return CountryBounds.get(countryCode) ?: checkNotNull(CountryBounds.get(FALLBACK_COUNTRY_CODE))
    }

    /**
     * Fixed lookup table from upper-case two-letter codes to bounding boxes, built once when the
     * object is first used and never changed afterwards.
     */
    object CountryBounds {

        /**
         * In every entry the first corner has the smaller latitude, so DE spans latitudes 47.21 to
         * 55.13 and longitudes 5.82 to 15.10; keys match exactly as written, "EL" included, and
         * mapOf keeps the later value if a key is ever repeated.
         */
        private val map: Map<String, RectangularRegion> = mapOf(
            "AE" to RectangularRegion(
                LatLonCoordinates(22.631621, 51.416071),
                LatLonCoordinates(26.151721, 56.602445)
            ),
            "AT" to RectangularRegion(
                LatLonCoordinates(46.372276, 9.530748),
                LatLonCoordinates(49.020529, 17.160775)
            ),
            "AU" to RectangularRegion(
                LatLonCoordinates(-44.299043, 111.491042),
                LatLonCoordinates(-9.088012, 155.172682)
            ),
            "BE" to RectangularRegion(
                LatLonCoordinates(49.496982, 2.388913),
                LatLonCoordinates(51.551666, 6.408096)
            ),
            "BG" to RectangularRegion(
                LatLonCoordinates(41.235392, 22.357145),
                LatLonCoordinates(44.216706, 28.887540)
            ),
            "CA" to RectangularRegion(
                LatLonCoordinates(41.676555, -141.002750),
                LatLonCoordinates(74.167288, -52.323198)
            ),
            "CH" to RectangularRegion(
                LatLonCoordinates(45.817994, 5.955911),
                LatLonCoordinates(47.808464, 10.492294)
            ),
            "CZ" to RectangularRegion(
                LatLonCoordinates(48.551808, 12.090590),
                LatLonCoordinates(51.055703, 18.859181)
            ),
            "CY" to RectangularRegion(
                LatLonCoordinates(34.438370, 32.022758),
                LatLonCoordinates(35.913252, 34.855318)
            ),
            "DE" to RectangularRegion(
                LatLonCoordinates(47.212106, 5.822754),
                LatLonCoordinates(55.134930, 15.095215)
            ),
            "DK" to RectangularRegion(
                LatLonCoordinates(54.451666, 7.715325),
                LatLonCoordinates(57.952429, 15.553064)
            ),
            "EE" to RectangularRegion(
                LatLonCoordinates(57.509299, 21.382606),
                LatLonCoordinates(59.938375, 28.210017)
            ),
            "EL" to RectangularRegion(
                LatLonCoordinates(34.700609, 19.247787),
                LatLonCoordinates(41.748886, 29.729698)
            ),
            "ES" to RectangularRegion(
                LatLonCoordinates(35.933541, -9.481201),
                LatLonCoordinates(43.850374, 4.394531)
            ),
            "FI" to RectangularRegion(
                LatLonCoordinates(59.454157, 19.083209),
                LatLonCoordinates(70.092293, 31.586707)
            ),
            "FR" to RectangularRegion(
                LatLonCoordinates(42.163403, -5.273438),
                LatLonCoordinates(51.179343, 8.646240)
            ),
            "GB" to RectangularRegion(
                LatLonCoordinates(49.673999, -14.015517),
                LatLonCoordinates(61.061000, 2.091911)
            ),
            "HU" to RectangularRegion(
                LatLonCoordinates(45.737127, 16.113886),
                LatLonCoordinates(48.585256, 22.897709)
            ),
            "HR" to RectangularRegion(
                LatLonCoordinates(42.176599, 13.210481),
                LatLonCoordinates(46.555028, 19.447084)
            ),
            "IE" to RectangularRegion(
                LatLonCoordinates(51.221999, -11.013378),
                LatLonCoordinates(55.636000, -5.083854)
            ),
            "IT" to RectangularRegion(
                LatLonCoordinates(35.288961, 6.267881),
                LatLonCoordinates(47.256028, 18.784474)
            ),
            "IN" to RectangularRegion(
                LatLonCoordinates(6.554607, 68.111378),
                LatLonCoordinates(35.674545, 97.395560)
            ),
            "JP" to RectangularRegion(
                LatLonCoordinates(20.214581, 122.714175),
                LatLonCoordinates(46.012360, 154.205540)
            ),
            "KR" to RectangularRegion(
                LatLonCoordinates(32.910455, 124.354846),
                LatLonCoordinates(38.623476, 132.148325)
            ),
            "LT" to RectangularRegion(
                LatLonCoordinates(53.896789, 20.653782),
                LatLonCoordinates(56.450421, 26.835519)
            ),
            "LU" to RectangularRegion(
                LatLonCoordinates(49.447853, 5.735700),
                LatLonCoordinates(50.182795, 6.531248)
            ),
            "LV" to RectangularRegion(
                LatLonCoordinates(55.674650, 20.671540),
                LatLonCoordinates(58.085568, 28.241490)
            ),
            "MY" to RectangularRegion(
                LatLonCoordinates(0.853820, 98.937214),
                LatLonCoordinates(7.511198, 119.439087)
            ),
            "MT" to RectangularRegion(
                LatLonCoordinates(35.602969, 13.932422),
                LatLonCoordinates(36.285270, 14.826796)
            ),
            "MX" to RectangularRegion(
                LatLonCoordinates(14.388624, -118.599190),
                LatLonCoordinates(32.718655, -86.493278)
            ),
            "NL" to RectangularRegion(
                LatLonCoordinates(50.693354, 3.094083),
                LatLonCoordinates(53.725332, 7.434946)
            ),
            "NO" to RectangularRegion(
                LatLonCoordinates(56.695352, 2.658405),
                LatLonCoordinates(71.713651, 34.689125)
            ),
            "NZ" to RectangularRegion(
                LatLonCoordinates(-52.821368, 165.553371),
                LatLonCoordinates(-29.030330, -175.541422)
            ),
            "PT" to RectangularRegion(
                LatLonCoordinates(36.578663, -9.908501),
                LatLonCoordinates(42.154311, -6.189159)
            ),
            "RO" to RectangularRegion(
                LatLonCoordinates(43.618681, 20.261977),
                LatLonCoordinates(48.265396, 30.045425)
            ),
            "RU" to RectangularRegion(
                LatLonCoordinates(41.185096, 19.414151),
                LatLonCoordinates(82.058623, -168.976944)
            ),
            "SE" to RectangularRegion(
                LatLonCoordinates(55.133119, 10.593095),
                LatLonCoordinates(69.214322, 24.724255)
            ),
            "SG" to RectangularRegion(
                LatLonCoordinates(1.130361, 103.566666),
                LatLonCoordinates(1.513160, 104.570679)
            ),
            "SI" to RectangularRegion(
                LatLonCoordinates(45.421424, 13.375469),
                LatLonCoordinates(46.876681, 16.596770)
            ),
            "SK" to RectangularRegion(
                LatLonCoordinates(47.731428, 16.833189),
                LatLonCoordinates(49.613816, 22.565709)
            ),
            "TH" to RectangularRegion(
                LatLonCoordinates(5.612850, 97.343807),
                LatLonCoordinates(20.464833, 105.636811)
            ),
            "TW" to RectangularRegion(
                LatLonCoordinates(21.465735, 119.064536),
                LatLonCoordinates(26.401575, 122.296999)
            ),
            "US" to RectangularRegion(
                LatLonCoordinates(15.497746, -168.887301),
                LatLonCoordinates(71.604821, -64.355490)
            ),
            "ZA" to RectangularRegion(
                LatLonCoordinates(-35.175662, 15.885927),
                LatLonCoordinates(-21.822813, 33.639833)
            )
        )

        /**
         * Returns null for codes absent from the table, including lower-case or blank ones;
         * getCountryBounds turns that null into the fallback box.
         */
        fun get(key: String): RectangularRegion? {
            return map[key]
        }
    }
}
