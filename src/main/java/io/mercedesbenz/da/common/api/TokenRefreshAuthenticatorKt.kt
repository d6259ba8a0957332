/*
 * Helpers the authenticator uses to read the Authorization and retry-count headers and to add,
 * strip or detect the bearer prefix.
 */
@file:JvmName("TokenRefreshAuthenticatorKt")

package io.mercedesbenz.da.common.api

import okhttp3.Request

const val BEARER_PREFIX = "Bearer "
const val RETRY_LIMIT = 2

val Request.accessToken: String?
    get() = header("Authorization")

val Request.retryCount: Int
    get() = header("X-MMES-Retry-Count")?.toInt() ?: 0

fun String.withBearerPrefix() = "$BEARER_PREFIX$this"

fun String.withoutBearerPrefix(): String = if (hasBearerPrefix()) substring(BEARER_PREFIX.length) else this

fun String.hasBearerPrefix(): Boolean = startsWith(BEARER_PREFIX)
