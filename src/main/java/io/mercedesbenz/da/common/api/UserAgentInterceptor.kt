/*
 * Adds a User-Agent header with the injected value to every outgoing request before passing it
 * down the chain.
 */
package io.mercedesbenz.da.common.api

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends, so any User-Agent already present stays alongside.
        requestBuilder.addHeader(USER_AGENT, userAgent)
        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val USER_AGENT = "User-Agent"
    }
}
