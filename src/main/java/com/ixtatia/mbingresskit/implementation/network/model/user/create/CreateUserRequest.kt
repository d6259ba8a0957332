/*
 * Gson model of a registration: the new user's name (mail address or phone number), names, country
 * and locale, and the answers to the agreements sent with it (TOAS), if any.
 */
package com.ixtatia.mbingresskit.implementation.network.model.user.create

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateUserAgreement

internal data class CreateUserRequest(
    @SerializedName("username") val userName: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("userAgreements") val userAgreements: List<ApiUpdateUserAgreement>?
)
