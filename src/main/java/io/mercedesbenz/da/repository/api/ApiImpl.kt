/*
 * Builds one Retrofit instance from the stage's backend-for-frontend URL and the injected OkHttp
 * client, then creates both service interfaces from it. As a result, OabApi and BffApi share the
 * base URL, the HTTP client and Moshi JSON conversion.
 */
package io.mercedesbenz.da.repository.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiImpl @Inject constructor(
    apiStageProvider: ApiStageConfigSelector,
    private val okHttpClient: OkHttpClient
) : Api {

    /**
     * This must stay above the service properties, because Kotlin initializes properties in
     * declaration order and createApiService reads retrofit. The stage URL is read only once, at
     * construction.
     */
    private val retrofit = createRetrofit(apiStageProvider.stageConfig.backendForFrontendUrl)

    override val onlineAppointmentBooking: OabApi = createApiService<OabApi>()

    override val backendForFrontend: BffApi = createApiService<BffApi>()

    private inline fun <reified T> createApiService(): T {
        return retrofit.create(T::class.java)
    }

    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(buildMoshi()))
            .build()
    }

    /**
     * KotlinJsonAdapterFactory lets Moshi map JSON onto Kotlin classes by reflection.
     */
    private fun buildMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
