/*
 * The service, user, send-to-car and outlet endpoints of the backend (Retrofit). Services come in the shape of
 * their Realm class, so they go to the cache as they are.
 */
package com.ixtatia.mbcarkit.network

import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.sendtocar.SendToCarRoute
import com.ixtatia.mbcarkit.network.VehicleApi.Companion.AUTHORIZATION
import com.ixtatia.mbcarkit.persistance.model.RealmService
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call sends its token as the Authorization header. Retrofit drops nullable query parameters
 * from the URL when they are null.
 */
internal interface ServiceApi {

    /**
     * ids and locale are left out when null, while diagnostic is always sent as true or false. The
     * answer is the Realm class, ready to be written to the cache.
     */
    @GET("vehicles/{finOrVin}/services")
    fun fetchServices(
        @Header(AUTHORIZATION) jwt: String,
        @Path("finOrVin") finOrVin: String,
        @Query("ids") ids: String?,
        @Query("locale") locale: String?,
        @Query("diagnostic") includeDiagnosticServices: Boolean
    ): Call<List<RealmService>>

    /**
     * Each desire pairs a service id with the status wanted. The answer body is ignored.
     */
    @POST("vehicles/{finOrVin}/services")
    fun updateServices(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String, @Body desires: List<ApiServiceDesire>): Call<Unit>

    /**
     * Has no body; only the vehicle in the path selects what is activated.
     */
    @POST("vehicles/{finOrVin}/services/activateall")
    fun activateAllServices(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String): Call<Unit>

    /**
     * authorizationId is the id returned in ApiVehicleUser by fetchUsers.
     */
    @DELETE("vehicles/{finOrVin}/users/{authorizationId}")
    fun deleteUser(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String, @Path("authorizationId") authorizationId: String): Call<Unit>

    /**
     * Uses the same authorizationId as deleteUser.
     */
    @POST("vehicles/{finOrVin}/users/{authorizationId}/upgrade")
    fun upgradeTemporaryUser(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String, @Path("authorizationId") authorizationId: String): Call<Unit>

    /**
     * ApiVehicleUsers has the fields of VehicleUsers, but each user's validUntil comes as epoch
     * milliseconds rather than a Date.
     */
    @GET("vehicles/{finOrVin}/users")
    fun fetchUsers(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String): Call<ApiVehicleUsers>

    /**
     * profileId is a required query parameter, and the qrCode in the answer may be null.
     */
    @GET("vehicles/{finOrVin}/users/invitation/qr")
    fun fetchQrInvitation(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String, @Query("profileId") profileId: String): Call<ApiQrInvitation>

    /**
     * contact is a single string holding whatever reaches the invited user.
     */
    @POST("vehicles/{finOrVin}/users/invitation")
    fun sendInvitation(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String, @Body invitation: ApiInvitation): Call<Unit>
    /**
     * Reads and writes use the same ApiProfileSync shape, so a read value can be sent back as it
     * is.
     */
    @GET("vehicles/{finOrVin}/profilesync")
    fun fetchProfileSync(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String): Call<ApiProfileSync>

    @PUT("vehicles/{finOrVin}/profilesync")
    fun updateProfileSync(@Header(AUTHORIZATION) jwt: String, @Path("finOrVin") finOrVin: String, @Body sync: ApiProfileSync): Call<Unit>

    /**
     * The route is sent as the body exactly as the business model shapes it.
     */
    @POST("vehicles/{finOrVin}/route")
    fun sendRoute(@Header(AUTHORIZATION) accessToken: String, @Path("finOrVin") finOrVin: String, @Body route: SendToCarRoute): Call<Unit>

    /**
     * countryCode is the only query parameter that is always sent; filter, latitude, longitude and
     * activity are dropped when null.
     */
    @GET("outlets")
    fun fetchOutlets(
        @Header(AUTHORIZATION) jwt: String,
        @Query("filter") filter: String?,
        @Query("countryCode") countryCode: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("activity") activity: String?
    ): Call<List<Merchant>>
}

/** [desiredServiceStatus] is "ACTIVE" or "INACTIVE". */
internal class ApiServiceDesire(val serviceId: Int, val desiredServiceStatus: String)

/** [validUntil] (epoch milliseconds) is set for a temporary user only. */
internal class ApiVehicleUser(
    val authorizationId: String,
    val displayName: String?,
    val email: String?,
    val mobileNumber: String?,
    val profilePictureLink: String?,
    val validUntil: Long?
)

/**
 * The same id and name as VehicleLocalProfile.
 */
internal class ApiLocalProfile(val id: String, val name: String)

/**
 * occupiedProfiles and maxProfiles are counts passed through unchanged.
 */
internal class ApiVehicleUsers(val users: List<ApiVehicleUser>, val profiles: List<ApiLocalProfile>, val occupiedProfiles: Int, val maxProfiles: Int)

/**
 * Null when the answer carries no code.
 */
internal class ApiQrInvitation(val qrCode: String?)

/**
 * profileId picks the local profile the invitation is for.
 */
internal class ApiInvitation(val profileId: String, val contact: String)
/** Whether the vehicle synchronises its users' profiles automatically. */
internal class ApiProfileSync(val enabled: Boolean)
