/*
 * The backend's family apps of a country.
 */
package com.ixtatia.mbdeeplinkkit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface FamilyAppsApi {

    @GET("v1/apps")
    fun fetchApps(@Header("Authorization") jwt: String, @Query("countryCode") countryCode: String): Call<List<FamilyApp>>
}
