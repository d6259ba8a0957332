/*
 * Joins language and country with an underscore: Locale("de", "DE") gives "de_DE", and no country
 * gives "de_".
 */
package io.mercedesbenz.da.data.locale

import java.util.Locale

fun Locale.toLanguageCountry(): String =
    "${language}_$country"
