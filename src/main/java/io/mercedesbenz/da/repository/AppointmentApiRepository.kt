/*
 * Declares the suspend calls for online appointment booking: listing bookable products, mobility
 * options and free timeslots for a dealership, then booking or cancelling an appointment. Every
 * call takes the raw token plus market country code and locale, so each request carries both auth
 * and regional context.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.entity.oab.AppointmentRequestEntity
import io.mercedesbenz.da.repository.entity.oab.AppointmentResponseEntity
import io.mercedesbenz.da.repository.entity.oab.MobilityOptionRootEntity
import io.mercedesbenz.da.repository.entity.oab.ProductEntity
import io.mercedesbenz.da.repository.entity.oab.TimeslotsRootEntity

interface AppointmentApiRepository {

    suspend fun getProducts(
        dealershipId: String,
        vehicleId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ): List<ProductEntity>

    suspend fun getMobilityOptions(
        dealershipId: String,
        from: String,
        to: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ): MobilityOptionRootEntity

    /**
     * productIds is a set, so each product id can appear at most once in a timeslot request.
     */
    suspend fun getTimeslots(
        dealershipId: String,
        from: String,
        to: String,
        productIds: Set<String>,
        vehicleId: String?,
        token: String,
        marketCountryCode: String,
        locale: String
    ): TimeslotsRootEntity

    suspend fun bookAppointment(
        dealershipId: String,
        body: AppointmentRequestEntity,
        token: String,
        marketCountryCode: String,
        locale: String
    ): AppointmentResponseEntity

    suspend fun cancelAppointment(
        dealershipId: String,
        appointmentId: String,
        ciamId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    )
}
