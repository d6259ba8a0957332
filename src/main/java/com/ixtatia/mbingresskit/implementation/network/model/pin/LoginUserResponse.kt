/*
 * Gson model of the answer to a TAN request: where the TAN went.
 */
package com.ixtatia.mbingresskit.implementation.network.model.pin

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.LoginUser

internal data class LoginUserResponse(
    @SerializedName("username") val userName: String,
    @SerializedName("isEmail") val isEmail: Boolean
)

internal fun LoginUserResponse.toLoginUser() = LoginUser(userName, isEmail)
