/*
 * An OkHttp interceptor that rebuilds each request, since OkHttp requests are immutable. addHeader
 * appends, so a Ciam-ID already on the request stays next to the new value.
 */
package com.ixtatia.mbreachmekit.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a fixed `Ciam-ID` header to every request.
 */
class DevInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val newRequest = original.newBuilder()
            .addHeader("Ciam-ID", "jciam")
            .build()

        return chain.proceed(newRequest)
    }
}
