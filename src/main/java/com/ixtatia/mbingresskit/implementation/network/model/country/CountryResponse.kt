/*
 * Gson model of a country the user server offers, and its common form.
 */
package com.ixtatia.mbingresskit.implementation.network.model.country

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.Country

internal data class CountryResponse(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("countryName") val countryName: String?
)

internal fun CountryResponse.toCountry() = Country(countryCode, countryName ?: countryCode)
