/*
 * Builds Retrofits for the backend at [baseUrl]: the header service's headers on every request, the
 * configured certificate pins, Gson bodies. A pinning failure is reported to the error processor.
 */
package com.ixtatia.mbappfamily.networking

import android.content.Context
import com.ixtatia.mbnetworkkit.certificatepinning.CertificateConfiguration
import com.ixtatia.mbnetworkkit.certificatepinning.CertificatePinnerProvider
import com.ixtatia.mbnetworkkit.certificatepinning.CertificatePinningErrorProcessor
import com.ixtatia.mbnetworkkit.header.HeaderService
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProviderImpl(
    context: Context,
    private val baseUrl: String,
    private val headerService: HeaderService,
    private val pinningConfigurations: List<CertificateConfiguration>,
    private val certificatePinnerProvider: CertificatePinnerProvider,
    private val certificatePinningErrorProcessor: CertificatePinningErrorProcessor?
) : RetrofitProvider {

    override fun provideRetrofit(): Retrofit = provideRetrofit(DEFAULT_TIMEOUT_MILLIS)

    override fun provideRetrofit(timeoutMillis: Long): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .addInterceptor(headerService)
            .addInterceptor { chain ->
                try {
                    chain.proceed(chain.request())
                } catch (e: SSLPeerUnverifiedException) {
                    certificatePinningErrorProcessor?.onCertificatePinningError(e)
                    throw e
                }
            }
            .certificatePinner(certificatePinnerProvider.createCertificatePinner(pinningConfigurations))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 10_000L
    }
}
