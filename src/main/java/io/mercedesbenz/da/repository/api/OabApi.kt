/*
 * Retrofit description of the online appointment booking calls. All of them are keyed by a
 * dealer's gssn id and share the Authorization, market and language headers. ApiImpl builds this
 * interface on the same Retrofit instance as BffApi. Relative paths here are therefore appended to
 * the backend-for-frontend base URL, while paths with a leading slash start at the host root.
 */
package io.mercedesbenz.da.repository.api

import io.mercedesbenz.da.repository.entity.oab.AppointmentRequestEntity
import io.mercedesbenz.da.repository.entity.oab.AppointmentResponseEntity
import io.mercedesbenz.da.repository.entity.oab.MobilityOptionRootEntity
import io.mercedesbenz.da.repository.entity.oab.ProductEntity
import io.mercedesbenz.da.repository.entity.oab.TimeslotsRootEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OabApi {

    /**
     * The date-time bounds and product ids are plain strings sent unchanged. The caller must
     * format them and combine several product ids into this one value.
     */
    @GET("dealers/{gssn_id}/timeslots")
    suspend fun getTimeslots(
        @Path("gssn_id") dealershipId: String,
        @Query("from_date_time") from: String,
        @Query("to_date_time") to: String,
        @Query("product_ids") productIds: String,
        @Query("vehicle_id") vehicleId: String?,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): TimeslotsRootEntity

    /**
     * Moshi serializes the request entity as the JSON body of the POST, and the response JSON is
     * read back as an AppointmentResponseEntity.
     */
    @POST("dealers/{gssn_id}/appointments")
    suspend fun bookAppointment(
        @Path("gssn_id") dealershipId: String,
        @Body body: AppointmentRequestEntity,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): AppointmentResponseEntity

    /**
     * Returns the raw Response so the caller can check the status of the delete. A suspending
     * Retrofit call with this return type does not throw on non-2xx codes.
     */
    @DELETE("dealers/{gssn_id}/appointments/{appointment_id}")
    suspend fun cancelAppointment(
        @Path("gssn_id") dealershipId: String,
        @Path("appointment_id") appointmentId: String,
        @Query("ciam_id") ciamId: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): Response<Unit>

    /**
     * Uses an absolute path, unlike the other dealer-scoped calls above, and takes the same
     * from/to string range as getTimeslots.
     */
    @GET("/dealers/{gssn_id}/mobility_options")
    suspend fun getMobilityOptions(
        @Path("gssn_id") dealershipId: String,
        @Query("from_date_time") from: String,
        @Query("to_date_time") to: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): MobilityOptionRootEntity

    /**
     * Versioned absolute path. The dealer and vehicle ids travel as query parameters rather than
     * path segments.
     */
    @GET("/v2/serviceProducts")
    suspend fun getProducts(
        @Query("dealer_id") dealershipId: String,
        @Query("vehicle_id") vehicleId: String,
        @Header("Authorization") auth: String,
        @Header("Daimler-Market") market: String?,
        @Header("Accept-Language") locale: String?
    ): List<ProductEntity>
}
