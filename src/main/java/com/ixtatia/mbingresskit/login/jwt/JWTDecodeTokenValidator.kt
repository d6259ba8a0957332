/*
 * Checks tokens with the Auth0 JWT library: each method decodes the plain token, and a decode
 * failure counts as invalid in one check and as expired in the other.
 */
package com.ixtatia.mbingresskit.login.jwt

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.ixtatia.mbingresskit.common.JwtToken
import com.ixtatia.mbloggerkit.MBLoggerKit

class JWTDecodeTokenValidator : JwtTokenValidator {
    override fun isValidToken(jwtToken: JwtToken): Boolean {
        return try {
            // A token counts as valid only if it decodes here.
            JWT(jwtToken.plainToken)
            MBLoggerKit.d("JwtToken is valid")
            true
        } catch (e: DecodeException) {
            MBLoggerKit.d("JwtToken is invalid")
            false
        }
    }

    override fun isExpired(jwtToken: JwtToken): Boolean {
        return try {
            val tokenData = JWT(jwtToken.plainToken)
            // Zero leeway, so a token whose expiry time has passed counts as expired at once.
            val isExpired = tokenData.isExpired(0)
            MBLoggerKit.d("JwtToken expired = $isExpired (expires at: ${tokenData.expiresAt})")
            isExpired
        } catch (e: DecodeException) {
            true
        }
    }
}
