/*
 * A Retrofit on [baseUrl] whose client sends the header service's headers and pins the configured
 * certificates; a pinning failure goes to the error processor before the call fails.
 */
package com.ixtatia.mbappfamily.networking

import android.content.Context
import com.ixtatia.mbnetworkkit.certificatepinning.CertificateConfiguration
import com.ixtatia.mbnetworkkit.certificatepinning.CertificatePinnerProvider
import com.ixtatia.mbnetworkkit.certificatepinning.CertificatePinningErrorProcessor
import com.ixtatia.mbnetworkkit.header.HeaderService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException

class RetrofitProviderImpl(
    context: Context,
    private val baseUrl: String,
    private val headerService: HeaderService,
    private val pinningConfigurations: List<CertificateConfiguration>,
    private val certificatePinnerProvider: CertificatePinnerProvider,
    private val certificatePinningErrorProcessor: CertificatePinningErrorProcessor?
) : RetrofitProvider {

    /**
     * 30_000 ms, so 30 seconds for both connect and read.
     */
    override fun provideRetrofit(): Retrofit = provideRetrofit(DEFAULT_TIMEOUT_MS)

    /**
     * Builds a new client and Retrofit on every call; timeoutMs sets the connect and read
     * timeouts, while the write timeout stays at OkHttp's default.
     */
    override fun provideRetrofit(timeoutMs: Long): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .addInterceptor(headerService)
            .addInterceptor { chain ->
                try {
                    // The pinner checks certificates while the connection is made inside proceed,
                    // so a pin mismatch's SSLPeerUnverifiedException surfaces here.
                    chain.proceed(chain.request())
                } catch (e: SSLPeerUnverifiedException) {
                    // The processor is optional; without one the error is only rethrown.
                    certificatePinningErrorProcessor?.onCertificatePinningError(e)
                    // Rethrowing keeps the call failing as it would without this interceptor;
                    // other exceptions pass through untouched.
                    throw e
                }
            }
            .certificatePinner(certificatePinnerProvider.createCertificatePinner(pinningConfigurations))
            .build()
        // Bodies are converted with Gson; Retrofit requires baseUrl to end in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MS = 30_000L
    }
}
