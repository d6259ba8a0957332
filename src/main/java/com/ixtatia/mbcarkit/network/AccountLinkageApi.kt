/*
 * The backend's account linkage of a vehicle: the provider accounts by type, finishing a link with the code the
 * provider's page gave, and removing a link.
 */
package com.ixtatia.mbcarkit.network

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.network.VehicleApi.Companion.AUTHORIZATION
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call passes the token as the value of the Authorization header, and Retrofit puts finOrVin
 * and vendorId into the path.
 */
internal interface AccountLinkageApi {

    /**
     * Retrofit leaves redirectUri out of the query when it is null. The answer groups the
     * linkages.
     */
    @GET("v1/vehicles/{finOrVin}/accountlinkage")
    fun fetchAccountLinkages(
        @Header(AUTHORIZATION) jwt: String,
        @Path("finOrVin") finOrVin: String,
        @Query("redirectUri") redirectUri: String?
    ): Call<List<AccountLinkageGroup>>

    /**
     * The string map is sent as the request body, serialized by the configured converter. The
     * answer is the resulting linkage.
     */
    @PUT("v1/vehicles/{finOrVin}/accountlinkage/{vendorId}")
    fun connectAccount(
        @Header(AUTHORIZATION) jwt: String,
        @Path("finOrVin") finOrVin: String,
        @Path("vendorId") vendorId: String,
        @Body code: Map<String, String>
    ): Call<AccountLinkage>

    /**
     * Call<Unit>: only success or failure of the call is used.
     */
    @DELETE("v1/vehicles/{finOrVin}/accountlinkage/{vendorId}")
    fun deleteAccount(
        @Header(AUTHORIZATION) jwt: String,
        @Path("finOrVin") finOrVin: String,
        @Path("vendorId") vendorId: String
    ): Call<Unit>
}
