/*
 * Exception for a JWT that cannot be parsed; its message includes the raw token.
 */
package com.ixtatia.mbingresskit.login.jwt

class DecodeJwtTokenException(token: String) : IllegalArgumentException("Failed to parse JWT-Token: $token")
