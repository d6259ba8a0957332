/*
 * Implements appointment booking on top of the OabApi client taken from Api once at construction.
 * Each method forwards its arguments in the client's order and replaces the raw token with the
 * result of getBearerToken. getTimeslots also flattens its product id set into one comma-joined
 * string. Only cancelAppointment inspects the HTTP response itself and throws when it is not
 * successful.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.api.Api
import io.mercedesbenz.da.repository.api.OabApi
import io.mercedesbenz.da.repository.entity.oab.AppointmentRequestEntity
import io.mercedesbenz.da.repository.entity.oab.AppointmentResponseEntity
import io.mercedesbenz.da.repository.entity.oab.MobilityOptionRootEntity
import io.mercedesbenz.da.repository.entity.oab.ProductEntity
import io.mercedesbenz.da.repository.entity.oab.TimeslotsRootEntity

import javax.inject.Inject

import retrofit2.HttpException

class AppointmentApiRepositoryImpl @Inject constructor(
    val api: Api
) : AppointmentApiRepository {

    /**
     * Obtained once here, so every call on this repository shares one OabApi instance.
     */
    private val oab: OabApi = api.onlineAppointmentBooking

    override suspend fun getProducts(
        dealershipId: String,
        vehicleId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ) = oab.getProducts(
        dealershipId,
        vehicleId,
        getBearerToken(token),
        marketCountryCode,
        locale
    )

    override suspend fun getMobilityOptions(
        dealershipId: String,
        from: String,
        to: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ) = oab.getMobilityOptions(
        dealershipId,
        from,
        to,
        getBearerToken(token),
        marketCountryCode,
        locale
    )

    override suspend fun getTimeslots(
        dealershipId: String,
        from: String,
        to: String,
        productIds: Set<String>,
        vehicleId: String?,
        token: String,
        marketCountryCode: String,
        locale: String
    ) = oab.getTimeslots(
        dealershipId,
        from,
        to,
        productIds.toCommaSeparatedString(),
        vehicleId,
        getBearerToken(token),
        marketCountryCode,
        locale
    )

    /**
     * Joins in the set's iteration order; for example, setOf("a", "b") becomes "a,b".
     */
    private fun Set<String>.toCommaSeparatedString(): String = this.joinToString(",")

    override suspend fun bookAppointment(
        dealershipId: String,
        body: AppointmentRequestEntity,
        token: String,
        marketCountryCode: String,
        locale: String
    ) = oab.bookAppointment(
        dealershipId,
        body,
        getBearerToken(token),
        marketCountryCode,
        locale
    )

    override suspend fun cancelAppointment(
        dealershipId: String,
        appointmentId: String,
        ciamId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ) {
        // This call yields a Retrofit Response instead of a decoded body, so success has to be
        // checked by hand below.
        val result = oab.cancelAppointment(
            dealershipId,
            appointmentId,
            ciamId,
            getBearerToken(token),
            marketCountryCode,
            locale
        )
        // isSuccessful is false for any status outside 200..299, so a 404, for example, is
        // rethrown as an HttpException carrying that response.
        if (result.isSuccessful.not()) throw HttpException(result)
    }
}
