/*
 * The vehicle endpoints of the backend (Retrofit). Vehicles and states come in the shape of their Realm classes,
 * so they go to the cache as they are.
 */
package com.ixtatia.mbcarkit.network

import com.ixtatia.mbcarkit.persistance.model.RealmVehicle
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleState
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * fetchVehicles and fetchVehicleStates each return every vehicle of the token's user in one list,
 * not one vehicle.
 */
internal interface VehicleApi {

    @GET("vehicles")
    fun fetchVehicles(@Header(AUTHORIZATION) jwt: String): Call<List<RealmVehicle>>

    @GET("vehicles/status")
    fun fetchVehicleStates(@Header(AUTHORIZATION) jwt: String): Call<List<RealmVehicleState>>

    /**
     * Only the vehicle in the path and the token are sent.
     */
    @DELETE("vehicles/{finOrVin}")
    fun deleteVehicle(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String): Call<Unit>

    /**
     * Sends the whole dealer list with roles as the body. The answer body is ignored.
     */
    @PUT("vehicles/{finOrVin}/dealers")
    fun updateDealers(
        @Header(AUTHORIZATION) accessToken: String,
        @Path("finOrVin") finOrVin: String,
        @Body dealers: List<ApiDealer>
    ): Call<Unit>

    /**
     * country goes in its own header next to the token, not in the body.
     */
    @PUT("vehicles/{finOrVin}/licenseplate")
    fun updateLicensePlate(
        @Header(AUTHORIZATION) jwt: String,
        @Header("country") country: String,
        @Path("finOrVin") finOrVin: String,
        @Body licensePlate: ApiLicensePlate
    ): Call<Unit>

    /**
     * Uses POST because the request carries a body of key strings, a background name and the
     * centered flag.
     */
    @POST("vehicles/{finOrVin}/images")
    fun fetchImages(
        @Header(AUTHORIZATION) jwt: String,
        @Path("finOrVin") finOrVin: String,
        @Body request: ApiImageRequest
    ): Call<List<ApiVehicleImage>>

    /**
     * Needs no vehicle in the path. The answer wraps a nullable url.
     */
    @GET("vehicles/images/finprovider")
    fun fetchFinImageProviderUrl(@Header(AUTHORIZATION) jwt: String): Call<ApiUrl>

    /**
     * AUTHORIZATION is imported by the other API interfaces, so every header name comes from here.
     */
    companion object {
        const val AUTHORIZATION = "Authorization"
    }
}

/**
 * role is a plain string, not an enum.
 */
internal class ApiDealer(val dealerId: String, val role: String)

internal class ApiLicensePlate(val licensePlate: String)

/**
 * imageKeys holds ImageKey.key strings.
 */
internal class ApiImageRequest(val imageKeys: List<String>, val background: String, val centered: Boolean)

/** [image] is the encoded image in Base64. */
internal class ApiVehicleImage(val imageKey: String?, val image: String?)

/**
 * url stays nullable because the answer may omit it.
 */
internal class ApiUrl(val url: String?)
