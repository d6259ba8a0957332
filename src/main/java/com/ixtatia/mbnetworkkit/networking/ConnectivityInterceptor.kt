/*
 * Fails a request at once, with an IOException, when the device has no connected network, instead
 * of waiting for a timeout.
 */
package com.ixtatia.mbnetworkkit.networking

import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ConnectivityInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {

    @Suppress("DEPRECATION")
    override fun intercept(chain: Interceptor.Chain): Response {
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
