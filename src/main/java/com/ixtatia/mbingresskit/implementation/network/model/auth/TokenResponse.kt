/*
 * Gson model of the sign-in server's token answer.
 */
package com.ixtatia.mbingresskit.implementation.network.model.auth

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.JwtToken
import com.ixtatia.mbingresskit.common.Token

/**
 * expiresIn is decoded but toToken does not use it; expiry is read from the JWT itself.
 */
internal data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("expires_in") val expiresIn: Long?
)

/**
 * The access token is used twice: wrapped as a JwtToken for the local expiry check, and as the raw
 * string.
 */
internal fun TokenResponse.toToken() = Token(JwtToken(accessToken), accessToken, refreshToken)
