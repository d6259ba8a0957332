/*
 * Gson body asking for a sign-in TAN.
 */
package com.ixtatia.mbingresskit.implementation.network.model.pin

import com.google.gson.annotations.SerializedName

internal data class LoginUserRequest(
    @SerializedName("emailOrPhoneNumber") val userName: String,
    @SerializedName("countryCode") val countryCode: String
)
