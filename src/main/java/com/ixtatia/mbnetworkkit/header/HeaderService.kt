/*
 * Adds the kit's common headers to every request of a client it is added to as an interceptor:
 * the authentication mode the user logged in with, once known.
 */
package com.ixtatia.mbnetworkkit.header

import okhttp3.Interceptor
import okhttp3.Response

class HeaderService : Interceptor {

    @Volatile
    private var authMode: String? = null

    fun updateAuthMode(authMode: String) {
        this.authMode = authMode
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val mode = authMode ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(HEADER_AUTH_MODE, mode).build())
    }

    private companion object {
        const val HEADER_AUTH_MODE = "X-AuthMode"
    }
}
