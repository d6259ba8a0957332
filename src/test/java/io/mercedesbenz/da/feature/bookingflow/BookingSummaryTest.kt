package io.mercedesbenz.da.feature.bookingflow

import android.view.View
import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.data.appointment.AppointmentRepositoryImpl
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository
import io.mercedesbenz.da.data.product.ProductMapperImpl
import io.mercedesbenz.da.data.timeslot.TimeslotMapperImpl
import io.mercedesbenz.da.data.timeslot.TimeslotMemoryCache
import io.mercedesbenz.da.data.timeslot.TimeslotRepositoryImpl
import io.mercedesbenz.da.domain.booking.OngoingBooking
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.findFirstDayOfCurrentWeek
import io.mercedesbenz.da.domain.timeslot.firstAvailableDay
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.flowComponent
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.shown
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.startBooking
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.until
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipListFragment
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipSearchFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import io.mercedesbenz.da.screen.booking.R as BookingR

@RunWith(RobolectricTestRunner::class)
@Config(application = BookingFlowTestApp::class)
class BookingSummaryTest {

    private val backend get() = (RuntimeEnvironment.getApplication() as BookingFlowTestApp).backend

    @Test
    fun `the summary books online, keeps the appointment and ends the flow, and the menu cancels a flow`() {
        val activity = startBooking()
        until("the first step of the deep link") { activity.shown != null }
        // The dealer step: its list, or the search the list opens once its search field has focus.
        assertTrue(activity.shown is BookingDealershipListFragment || activity.shown is BookingDealershipSearchFragment)
        val component = activity.flowComponent
        runBlocking {
            val products = component.appointmentApiRepository.getProducts("GS0001", Backend.VIN, "token-1", "DE", "de_DE")
                .map(ProductMapperImpl()::toDomainObject).filter { it.name == "Service A" }.toSet()
            component.ongoingBookingRepository.put(OngoingBooking(backend.dealerships.getDealershipById(DealershipId("GS0001")), products))
            val from = findFirstDayOfCurrentWeek()
            val days = TimeslotRepositoryImpl(backend.auth, backend.cars, component.ongoingBookingRepository, component.appointmentApiRepository,
                backend.market, TimeslotMemoryCache(android.util.LruCache(10)), TimeslotMapperImpl()).getDailyTimeslotsFlow(from, from.plusDays(28)).first()
            component.ongoingBookingRepository.put(component.ongoingBookingRepository.getOrThrow()
                .copy(timeslot = days.getValue(Day(days.firstAvailableDay())).last()))
        }
        activity.coordinator.timeslotSubmitted()
        until("the summary") { (activity.shown as BookingSummaryFragment).stateStore.state.booking.content != null }
        activity.findViewById<View>(BookingR.id.ctaButton).performClick()
        until("the flow to end") { activity.isFinishing }

        val appointment = BookedAppointmentJsonRepository(component.moshi, component.jsonPersister).list().single()
        assertTrue(appointment.reference!!.startsWith("OAB-"))
        assertNull(component.ongoingBookingRepository.get())
        runBlocking { AppointmentRepositoryImpl(component.appointmentApiRepository, backend.users, backend.market, backend.auth).cancelAppointment(appointment) }

        val cancelled = startBooking()
        cancelled.flowComponent.ongoingBookingRepository.put(OngoingBooking())
        cancelled.onOptionsItemSelected(RoboMenuItem(R.id.action_cancel))
        until("the cancelled flow to end") { cancelled.isFinishing }
        assertEquals(null, cancelled.flowComponent.ongoingBookingRepository.get())
    }
}
