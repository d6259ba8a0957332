/*
 * The signed JWT of a session, as the servers expect it in their Authorization headers.
 */
package com.ixtatia.mbingresskit.common

data class JwtToken(val plainToken: String)
