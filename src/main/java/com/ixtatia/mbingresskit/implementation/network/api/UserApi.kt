/*
 * The user server: sign-in TAN, profile, picture, unit preferences and legal agreements.
 */
package com.ixtatia.mbingresskit.implementation.network.api

import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiAgreementsResponse
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiToasResponse
import com.ixtatia.mbingresskit.implementation.network.model.country.CountryResponse
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateAgreementsResponse
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateUserAgreements
import com.ixtatia.mbingresskit.implementation.network.model.pin.LoginUserRequest
import com.ixtatia.mbingresskit.implementation.network.model.pin.LoginUserResponse
import com.ixtatia.mbingresskit.implementation.network.model.profilefields.ProfileFieldsDataResponse
import com.ixtatia.mbingresskit.implementation.network.model.unit.ApiUnitPreferences
import com.ixtatia.mbingresskit.implementation.network.model.user.ApiProfilePicture
import com.ixtatia.mbingresskit.implementation.network.model.user.create.CreateUserRequest
import com.ixtatia.mbingresskit.implementation.network.model.user.create.CreateUserResponse
import com.ixtatia.mbingresskit.implementation.network.model.user.fetch.UserTokenResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call sends the session and tracking id headers. Only calls about the signed-in user also
 * send the JWT, which goes into Authorization exactly as the caller passes it. Registration, the
 * TAN request, countries, profile fields and TOAS work before sign-in.
 */
internal interface UserApi {
    /**
     * Asks for a sign-in TAN for a mail address or phone number in the given country. The answer
     * names where the TAN went.
     */
    @POST("v1/login")
    fun sendPin(
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: LoginUserRequest
    ): Call<LoginUserResponse>

    /**
     * A 409 answer is what mapRegistrationErrors reads as a taken user name. Field errors in a 400
     * or 422 answer are read by mapDefaultInputError.
     */
    @POST("v1/user/registration")
    fun createUser(
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: CreateUserRequest
    ): Call<CreateUserResponse>

    /** The TOAS registration documents with the checkboxes that cover them. */
    @GET("v1/toas/agreements")
    fun fetchToasAgreements(
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Query("country") countryCode: String,
        @Query("locale") locale: String
    ): Call<ApiToasResponse>

    /**
     * Country names come in the language of locale. No token is needed.
     */
    @GET("v1/countries")
    fun fetchCountries(
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Query("locale") locale: String
    ): Call<List<CountryResponse>>

    /**
     * Returns the Natcon countries as bare codes, with no locale and no names.
     */
    @GET("v1/natcon/countries")
    fun fetchNatconCountries(
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String
    ): Call<List<String>>

    /** The PIN calls' bodies carry pin, currentPin or both. */
    @PUT("v1/user/pin")
    fun setPin(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: Map<String, String>
    ): Call<ResponseBody>

    /**
     * Goes to its own path with POST, while setting the PIN is a PUT on v1/user/pin.
     */
    @POST("v1/user/pin/change")
    fun changePin(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: Map<String, String>
    ): Call<ResponseBody>

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody set is used to send the map with a DELETE.
     */
    @HTTP(method = "DELETE", path = "v1/user/pin", hasBody = true)
    fun deletePin(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: Map<String, String>
    ): Call<ResponseBody>

    /**
     * Sends no body; the user is identified by the JWT alone.
     */
    @POST("v1/user/pin/reset")
    fun resetPin(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String
    ): Call<ResponseBody>

    /**
     * The profile comes back in the same model that updateUser sends.
     */
    @GET("v1/user")
    fun loadUser(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String
    ): Call<UserTokenResponse>

    /**
     * Sends the whole profile, not a patch, and returns the profile as the server stored it.
     */
    @PUT("v1/user")
    fun updateUser(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: UserTokenResponse
    ): Call<UserTokenResponse>

    /**
     * Needs no token, so the profile form can be built before the user exists.
     */
    @GET("v1/profilefields")
    fun fetchProfileFields(
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Query("country") countryCode: String,
        @Query("locale") locale: String
    ): Call<ProfileFieldsDataResponse>

    /**
     * Retrofit leaves out a header whose value is null, so a null eTag asks for the picture
     * unconditionally. A matching ETag lets the server answer 304 under standard HTTP. The image
     * comes back as a raw body.
     */
    @GET("v1/user/profilepicture")
    fun fetchProfilePicture(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Header("If-None-Match") eTag: String?
    ): Call<ResponseBody>

    /**
     * The image travels as Base64 text inside JSON, not as a multipart upload.
     */
    @PUT("v1/user/profilepicture")
    fun updateProfilePicture(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: ApiProfilePicture
    ): Call<ResponseBody>

    /**
     * The answer may leave units out; toUnitPreferences fills each missing one with its default.
     */
    @GET("v1/user/unitpreferences")
    fun fetchUnitPreferences(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String
    ): Call<ApiUnitPreferences>

    /**
     * The answer is taken as a raw body, and no updated preferences are read back from it.
     */
    @PUT("v1/user/unitpreferences")
    fun updateUnitPreferences(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: ApiUnitPreferences
    ): Call<ResponseBody>

    /** [subsystem] is soe, newversion, ciam, natcon or ldsso; the token is optional for ciam and ldsso. */
    @GET("v1/agreements/{subsystem}")
    fun fetchAgreements(
        @Path("subsystem") subsystem: String,
        @Header(HEADER_AUTHORIZATION) jwtToken: String?,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Query("country") countryCode: String,
        @Query("locale") locale: String,
        @Query("appId") appId: String? = null,
        @Query("versionId") versionId: String? = null
    ): Call<ApiAgreementsResponse>

    /**
     * Each update in the body names its own subsystem, so one call can carry answers for several
     * subsystems. Retrofit leaves out appId and versionId when they are null.
     */
    @PUT("v1/agreements")
    fun updateAgreements(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: ApiUpdateUserAgreements,
        @Query("appId") appId: String? = null,
        @Query("versionId") versionId: String? = null
    ): Call<ApiUpdateAgreementsResponse>
}
