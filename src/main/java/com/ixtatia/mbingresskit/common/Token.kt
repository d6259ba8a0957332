/*
 * The tokens of a logged-in session: the JWT for the app's servers, the access token for Bearer
 * headers and the refresh token that renews both.
 */
package com.ixtatia.mbingresskit.common

data class Token(
    val jwtToken: JwtToken,
    val accessToken: String,
    val refreshToken: String
)
