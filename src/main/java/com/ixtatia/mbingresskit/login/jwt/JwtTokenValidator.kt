/*
 * Contract for checking whether a JwtToken is valid and whether it has expired.
 */
package com.ixtatia.mbingresskit.login.jwt

import com.ixtatia.mbingresskit.common.JwtToken

interface JwtTokenValidator {
    fun isValidToken(jwtToken: JwtToken): Boolean
    fun isExpired(jwtToken: JwtToken): Boolean
}
