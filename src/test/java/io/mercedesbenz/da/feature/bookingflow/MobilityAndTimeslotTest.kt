package io.mercedesbenz.da.feature.bookingflow

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.data.appointment.AppointmentRepositoryImpl
import io.mercedesbenz.da.data.product.ProductMapperImpl
import io.mercedesbenz.da.data.timeslot.TimeslotMapperImpl
import io.mercedesbenz.da.data.timeslot.TimeslotMemoryCache
import io.mercedesbenz.da.data.timeslot.TimeslotRepositoryImpl
import io.mercedesbenz.da.domain.booking.OngoingBooking
import io.mercedesbenz.da.domain.booking.asBooking
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.timeslot.findFirstDayOfCurrentWeek
import io.mercedesbenz.da.domain.timeslot.firstAvailableDay
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.flowComponent
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.shown
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.startBooking
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.until
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment
import io.mercedesbenz.da.screen.mobility.ui.AddressDialogFragment
import io.mercedesbenz.da.screen.mobility.ui.MobilityFragment
import io.mercedesbenz.da.screen.timeslot.ui.TimeslotsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import io.mercedesbenz.da.screen.mobility.R as MobilityR
import io.mercedesbenz.da.screen.timeslot.R as TimeslotR

@RunWith(RobolectricTestRunner::class)
@Config(application = BookingFlowTestApp::class)
class MobilityAndTimeslotTest {

    private val backend get() = (RuntimeEnvironment.getApplication() as BookingFlowTestApp).backend

    private fun bookServiceA(activity: BookingFlowActivity, dealer: String) = runBlocking {
        val products = activity.flowComponent.appointmentApiRepository.getProducts(dealer, Backend.VIN, "token-1", "DE", "de_DE")
            .map(ProductMapperImpl()::toDomainObject).filter { it.name == "Service A" }.toSet()
        activity.flowComponent.ongoingBookingRepository.put(OngoingBooking(backend.dealerships.getDealershipById(DealershipId(dealer)), products))
    }

    @Test
    fun `pick-up goes to the profile address, or to an added one once its required fields are filled`() {
        val activity = startBooking()
        bookServiceA(activity, "GS0001")
        activity.coordinator.productsSubmitted()
        val list = { activity.findViewById<RecyclerView>(MobilityR.id.lstMobilityOptions) }
        until("the mobility options") { list().childCount == 3 }
        val names = (0 until 3).map { list().getChildAt(it).findViewById<TextView>(MobilityR.id.txtMobilityOptionName).text.toString() }
        assertEquals(listOf("Replacement car", "Pick-up and delivery", "No mobility needed"), names)

        list().getChildAt(1).performClick()
        val card = { list().getChildAt(1) }
        until("the profile address") { card().findViewById<View>(MobilityR.id.userAddressLayout).isShown }
        assertEquals("Hauptstraße 5, 70173 Stuttgart",
            card().findViewById<View>(MobilityR.id.userAddressLayout).findViewById<TextView>(MobilityR.id.txtAddress).text.toString())

        card().findViewById<View>(MobilityR.id.addEditAddressTxt).performClick()
        val dialog = { (activity.shown as MobilityFragment).childFragmentManager.findFragmentByTag("ADDRESS_DIALOG") as AddressDialogFragment }
        until("the address dialog") { dialog().view != null }
        fun type(id: Int, text: String) = dialog().requireView().findViewById<EditText>(id).setText(text)
        type(MobilityR.id.nameEditText, "Erika Muster")
        type(MobilityR.id.streetEditText, "Am Hafen")
        type(MobilityR.id.houseNumberEditText, "2")
        type(MobilityR.id.postalCodeEditText, "20457")
        dialog().requireView().findViewById<View>(MobilityR.id.addressDialogSaveBtn).performClick()
        until("the missing city") { dialog().requireView().findViewById<TextInputLayout>(MobilityR.id.cityLayout).error!!.isNotEmpty() }

        type(MobilityR.id.cityEditText, "Hamburg")
        dialog().requireView().findViewById<View>(MobilityR.id.addressDialogSaveBtn).performClick()
        until("the added address chosen") { card().findViewById<View>(MobilityR.id.additionalAddressLayout).isActivated }
        activity.findViewById<View>(MobilityR.id.nextButton).performClick()
        until("the timeslots") { activity.shown is TimeslotsFragment }
        val option = activity.flowComponent.ongoingBookingRepository.get()!!.mobilityOption!!
        assertEquals("Pick-up and delivery" to "Hamburg", option.name to option.selectedAddress!!.city)
    }

    @Test
    fun `the first free day is chosen, a booked slot is not offered, and a slot of a later week goes into the booking`() {
        val activity = startBooking()
        bookServiceA(activity, "GS0002")
        val ongoing = activity.flowComponent.ongoingBookingRepository
        val oab = activity.flowComponent.appointmentApiRepository
        val appointments = AppointmentRepositoryImpl(oab, backend.users, backend.market, backend.auth)
        val taken = runBlocking {
            val from = findFirstDayOfCurrentWeek()
            val days = TimeslotRepositoryImpl(backend.auth, backend.cars, ongoing, oab, backend.market,
                TimeslotMemoryCache(android.util.LruCache(10)), TimeslotMapperImpl()).getDailyTimeslotsFlow(from, from.plusDays(28)).first()
            appointments.bookAppointment(ongoing.getOrThrow().copy(timeslot = days.getValue(Day(days.firstAvailableDay())).first()).asBooking())
        }

        activity.coordinator.mobilityOptionSubmitted()
        until("the timeslots") { (activity.shown as TimeslotsFragment).stateStore.state.selectedDay != null }
        val screen = activity.shown as TimeslotsFragment
        val offered = screen.stateStore.state.items.content!!
        assertEquals(Day(offered.firstAvailableDay()), screen.stateStore.state.selectedDay)
        assertTrue(offered.values.flatten().none { it.id == taken.booking.timeslot.id })

        activity.findViewById<MultiSnapRecyclerView>(TimeslotR.id.dayStrip).apply {
            scrollToPosition(28)
            until("the strip moved on") { (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 14 }
            onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        }
        until("a day of a later week") { screen.stateStore.state.selectedDay!!.date >= findFirstDayOfCurrentWeek().plusDays(14) }
        val slots = activity.findViewById<RecyclerView>(TimeslotR.id.lstTimeslots)
        until("its timeslots") { slots.childCount > 0 }
        slots.getChildAt(0).performClick()
        until("a timeslot chosen") { activity.findViewById<View>(TimeslotR.id.nextButton).isEnabled }
        activity.findViewById<View>(TimeslotR.id.nextButton).performClick()
        until("the summary") { activity.shown is BookingSummaryFragment }
        assertEquals(screen.stateStore.state.selectedTimeslot, ongoing.get()!!.timeslot)
        runBlocking { appointments.cancelAppointment(taken) }
    }
}
