package io.mercedesbenz.da.feature.bookingflow

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import io.mercedesbenz.da.data.appointment.AppointmentRepositoryImpl
import io.mercedesbenz.da.data.appointment.SelectedAppointmentJsonRepository
import io.mercedesbenz.da.data.booking.OngoingBookingMemoryRepository
import io.mercedesbenz.da.data.product.ProductMapperImpl
import io.mercedesbenz.da.data.timeslot.TimeslotMapperImpl
import io.mercedesbenz.da.data.timeslot.TimeslotMemoryCache
import io.mercedesbenz.da.data.timeslot.TimeslotRepositoryImpl
import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.AppointmentId
import io.mercedesbenz.da.domain.booking.OngoingBooking
import io.mercedesbenz.da.domain.booking.asBooking
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.firstAvailableDay
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.until
import io.mercedesbenz.da.feature.bookingflow.ui.AppointmentFlowActivity
import io.mercedesbenz.da.repository.AppointmentApiRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import io.mercedesbenz.da.common.R as CommonR
import io.mercedesbenz.da.screen.booking.R as BookingR

@RunWith(RobolectricTestRunner::class)
@Config(application = BookingFlowTestApp::class)
class AppointmentDetailsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BookingFlowTestApp

    private fun open(appointment: Appointment): AppointmentFlowActivity {
        SelectedAppointmentJsonRepository(app.component.moshi, app.component.jsonPersister).put(appointment)
        return Robolectric.buildActivity(AppointmentFlowActivity::class.java).setup().get()
    }

    private fun cancel(activity: AppointmentFlowActivity) {
        until("the appointment") { activity.findViewById<View>(BookingR.id.cancelButton).isShown }
        activity.findViewById<View>(BookingR.id.cancelButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun `a failed cancellation offers a call to the dealer, a cancelled appointment frees its slot and ends the flow`() {
        val backend = app.backend
        val oab = AppointmentApiRepositoryImpl(backend.api)
        val appointments = AppointmentRepositoryImpl(oab, backend.users, backend.market, backend.auth)
        val booking = runBlocking {
            val ongoing = OngoingBookingMemoryRepository()
            ongoing.put(OngoingBooking(backend.dealerships.getDealershipById(DealershipId("GS0002")),
                oab.getProducts("GS0002", Backend.VIN, "token-1", "DE", "de_DE").map(ProductMapperImpl()::toDomainObject).take(1).toSet()))
            val from = LocalDate.now().plusDays(1)
            val days = TimeslotRepositoryImpl(backend.auth, backend.cars, ongoing, oab, backend.market,
                TimeslotMemoryCache(android.util.LruCache(10)), TimeslotMapperImpl()).getDailyTimeslotsFlow(from, from.plusDays(28)).first()
            ongoing.getOrThrow().copy(timeslot = days.getValue(Day(days.firstAvailableDay())).first()).asBooking()
        }
        val booked = runBlocking { appointments.bookAppointment(booking) }

        val failing = open(booked.copy(id = AppointmentId("APT-UNKNOWN")))
        cancel(failing)
        val callCard = { failing.findViewById<View>(BookingR.id.cancellationErrorDetail) }
        until("the call-the-dealer card") { callCard().isShown }
        callCard().findViewById<View>(CommonR.id.cardItemInfoButton).performClick()
        assertEquals(listOf("callDealership"), app.appCoordinatorCalls)

        val cancelled = open(booked)
        cancel(cancelled)
        until("the flow to end") { cancelled.isFinishing }
        runBlocking { appointments.cancelAppointment(appointments.bookAppointment(booking)) }
    }
}
