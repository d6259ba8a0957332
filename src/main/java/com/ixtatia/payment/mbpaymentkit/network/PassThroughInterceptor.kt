/*
 * An interceptor that forwards each request unchanged and returns the chain's response.
 */
package com.ixtatia.payment.mbpaymentkit.network

import okhttp3.Interceptor
import okhttp3.Response

internal object PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
