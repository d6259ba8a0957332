package io.mercedesbenz.da.common.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every backend call carries.
 */
class BasicHeaderParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
