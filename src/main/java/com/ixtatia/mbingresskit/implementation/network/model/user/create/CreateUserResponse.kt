/*
 * Gson model of the account the user server created for a registration.
 */
package com.ixtatia.mbingresskit.implementation.network.model.user.create

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.RegistrationUser

/**
 * Either contact field may be absent from the answer, so email and mobilePhone are nullable.
 */
internal data class CreateUserResponse(
    @SerializedName("username") val userName: String,
    @SerializedName("email") val email: String?,
    @SerializedName("mobilePhoneNumber") val mobilePhone: String?,
    @SerializedName("countryCode") val countryCode: String
)

/**
 * A missing email or phone number becomes an empty string, so callers of RegistrationUser test for
 * empty rather than null.
 */
internal fun CreateUserResponse.toRegistrationUser() = RegistrationUser(userName, email.orEmpty(), mobilePhone.orEmpty(), countryCode)
