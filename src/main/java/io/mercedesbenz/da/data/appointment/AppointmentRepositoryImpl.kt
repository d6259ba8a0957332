/*
 * Books and cancels dealership appointments by collecting the current user, auth token and market
 * codes from injected sources and passing them to AppointmentApiRepository. Booking wraps the API
 * response id in a domain Appointment. Cancelling reads the dealership, id and ciamId back from
 * that Appointment, so it depends on the fields booking stored.
 */
package io.mercedesbenz.da.data.appointment

import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.AppointmentId
import io.mercedesbenz.da.domain.appointment.AppointmentRepository
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.repository.AppointmentApiRepository

import javax.inject.Inject

class AppointmentRepositoryImpl @Inject constructor(
    private val appointmentApiRepo: AppointmentApiRepository,
    private val userRepo: UserRepository,
    private val marketProvider: MarketProvider,
    private val authRepository: AuthRepository
) : AppointmentRepository {

    override suspend fun bookAppointment(booking: Booking): Appointment {
        val user = userRepo.getUser()
        val oabLocaleCode = marketProvider.getMarket().oabLocaleCode
        val dealershipId = booking.dealership.id.value
        val entity = booking.createAppointmentRequestEntity(user)
        val authToken = authRepository.getToken()
        val market = marketProvider.getMarket().countryCode
        val response = appointmentApiRepo.bookAppointment(
            dealershipId,
            entity,
            authToken,
            market,
            oabLocaleCode
        )
        // The Appointment keeps the original booking and the booking user's ciamId, which
        // cancelAppointment later supplies to the API.
        return Appointment(AppointmentId(response.id), user.ciamId, booking, getOabReference(response.references))
    }

    override suspend fun cancelAppointment(appointment: Appointment) {
        val dealershipId = appointment.booking.dealership.id.value
        val appointmentId = appointment.id.value
        val ciamId = appointment.ciamId
        val authToken = authRepository.getToken()
        val market = marketProvider.getMarket().countryCode
        val oabLocaleCode = marketProvider.getMarket().oabLocaleCode
        // The dealership, appointment id and ciamId come from the stored Appointment, not from the
        // current user; only the token and market codes are fetched now.
        appointmentApiRepo.cancelAppointment(dealershipId, appointmentId, ciamId, authToken, market, oabLocaleCode)
    }
}
