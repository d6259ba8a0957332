/*
 * Prefixes a raw token with the Bearer scheme for the Authorization header.
 */
package io.mercedesbenz.da.repository

fun getBearerToken(token: String): String = "Bearer $token"
