/*
 * Retrofit description of the backend-for-frontend GET calls, with Moshi turning each JSON body
 * into the named entity. Every call requires an Authorization header, which callers fill with
 * getBearerToken's output. The market and language headers are optional, and Retrofit leaves out a
 * header whose value is null.
 */
package io.mercedesbenz.da.repository.api

import io.mercedesbenz.da.repository.entity.DealershipEntity
import io.mercedesbenz.da.repository.entity.HowToVideoResponse
import io.mercedesbenz.da.repository.entity.OfferEntity
import io.mercedesbenz.da.repository.entity.PaymentResponse
import io.mercedesbenz.da.repository.entity.ServiceInformationEntity
import io.mercedesbenz.da.repository.entity.WarningLampResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BffApi {

    /**
     * This path is relative, so it is appended to the base URL's path. Paths below that start with
     * a slash resolve from the host root instead.
     */
    @GET("dealers/by_location")
    suspend fun getDealershipsByLocation(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): List<DealershipEntity>

    /**
     * Retrofit URL-encodes the id and puts it into the path segment.
     */
    @GET("dealers/{id}")
    suspend fun getDealershipById(
        @Path("id") id: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): DealershipEntity

    /**
     * The free-text query and vehicle_context are both required query parameters.
     */
    @GET("dealers/search")
    suspend fun searchForDealership(
        @Query("q") searchQuery: String,
        @Query("vehicle_context") vehicleContext: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): List<DealershipEntity>

    /**
     * The leading slash makes this resolve to the host's /v2 path, whatever path the base URL has.
     * The dealer id is sent as the gssn_id query parameter.
     */
    @GET("/v2/vehicles/{vehicle_id}/lead_offers")
    suspend fun getLeadOffers(
        @Path("vehicle_id") vehicleId: String,
        @Query("gssn_id") dealershipId: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): OfferEntity

    /**
     * This call takes no path or query values, so only its headers distinguish one request from
     * another.
     */
    @GET("/payments/payment_requests")
    suspend fun getPayments(
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): PaymentResponse

    /**
     * Overload that takes a vehicle id. The repository calls it when a vin is present.
     */
    @GET("/vehicles/{id}/howto_videos")
    suspend fun getHowToVideos(
        @Path("id") id: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): HowToVideoResponse

    /**
     * Variant without a vehicle id, used when the vin is null.
     */
    @GET("/vehicles/howto_videos")
    suspend fun getHowToVideos(
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): HowToVideoResponse

    /**
     * Paired with the general call below, in the same way as the how-to video overloads.
     */
    @GET("/vehicles/{id}/warning_lamps")
    suspend fun getWarningLamps(
        @Path("id") id: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): WarningLampResponse

    @GET("/vehicles/warning_lamps")
    suspend fun getWarningLamps(
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): WarningLampResponse

    /**
     * This is the only call here that adds a unit query parameter next to the vehicle id.
     */
    @GET("/vehicles/{id}/service_information")
    suspend fun getServiceInformation(
        @Path("id") id: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?,
        @Query("unit") unit: String
    ): ServiceInformationEntity

}
