/*
 * Covers the mobility and timeslot steps of the booking flow. The first test selects pick-up and
 * checks that the profile address is shown. It adds a second address through the address dialog,
 * checking that a save without a city is rejected, and that the saved address becomes the choice
 * and prefills the dialog. It then snaps the day strip forward to a later week and picks a slot
 * there. Finally it checks that the summary's booking carries that timeslot and the added
 * address's city. The second test runs the same snap from a coroutine on
 * `Dispatchers.Main.immediate`, and checks that a later-week day still gets selected.
 */
package io.mercedesbenz.da.feature.bookingflow

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.findFirstDayOfCurrentWeek
import io.mercedesbenz.da.domain.timeslot.firstAvailableDay
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.at
import io.mercedesbenz.da.screen.home.HomeTab.book
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.text
import io.mercedesbenz.da.screen.home.HomeTab.until
import io.mercedesbenz.da.screen.mobility.ui.AddressDialogFragment
import io.mercedesbenz.da.screen.mobility.ui.MobilityFragment
import io.mercedesbenz.da.screen.timeslot.ui.TimeslotsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MobilityAndTimeslotTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `pick-up goes to the profile address or a checked added one, and a slot of a later week goes into the booking`() {
        val flow = HomeTab.open().book("Autohaus Stern Nord", "Service A")
        val mobility = flow.at<MobilityFragment>()
        // Looks the row up again on every call instead of holding one view, so each check reads
        // the row as it is currently shown.
        val pickUp = { flow.row(R.id.lstMobilityOptions, "Pick-up and delivery") }
        pickUp().performClick()
        until("the profile address") { pickUp().findViewById<View>(R.id.userAddressLayout).isShown }
        assertEquals("Lindenweg 12, 70173 Stuttgart", pickUp().findViewById<View>(R.id.userAddressLayout).text(R.id.txtAddress))

        // The dialog is reached through the mobility fragment's child fragment manager by its tag.
        // The field and save helpers below go through it on every call.
        val dialog = { mobility.childFragmentManager.findFragmentByTag("ADDRESS_DIALOG") as AddressDialogFragment }
        val field = { id: Int -> dialog().requireView().findViewById<EditText>(id) }
        val save = { dialog().requireView().findViewById<View>(R.id.addressDialogSaveBtn).performClick() }
        pickUp().findViewById<View>(R.id.addEditAddressTxt).performClick()
        until("the address dialog") { dialog().view != null }
        // Every field except the city is filled, so the first save must fail validation.
        listOf(R.id.nameEditText to "Erika Muster", R.id.streetEditText to "Am Hafen", R.id.houseNumberEditText to "2",
            R.id.postalCodeEditText to "20457").forEach { (id, text) -> field(id).setText(text) }
        save()
        // A non-empty error on the city layout shows the rejection; the `!!` fails if no error was
        // set.
        until("the missing city") { dialog().requireView().findViewById<TextInputLayout>(R.id.cityLayout).error!!.isNotEmpty() }
        field(R.id.cityEditText).setText("Hamburg")
        save()
        // The added address row being activated marks it as the current choice.
        until("the added address chosen") { pickUp().findViewById<View>(R.id.additionalAddressLayout).isActivated }
        pickUp().findViewById<View>(R.id.addEditAddressTxt).performClick()
        until("the dialog prefilled with it") { field(R.id.cityEditText).text.toString() == "Hamburg" }
        // Reopening the dialog only checks the prefill. Dismissing it leaves the saved address in
        // place.
        dialog().dismiss()

        flow.shown(R.id.nextButton).performClick()
        val slots = flow.at<TimeslotsFragment>().stateStore
        until("the first free day") { slots.state.selectedDay != null }
        // The preselected day must equal the first available day in the loaded slot content.
        assertEquals(Day(slots.state.items.content!!.firstAvailableDay()), slots.state.selectedDay)
        flow.findViewById<RecyclerView>(R.id.dayStrip).apply {
            // `scrollToPosition` jumps without passing through the idle scroll state. The test
            // therefore waits for the jump to show, then reports idle itself, which sets off the
            // snap and the new day's selection.
            scrollToPosition(28)
            until("the strip moved on") { (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 14 }
            onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        }
        // The snap must land at least 14 days after the start of the current week, that is two
        // weeks on.
        until("a day of a later week") { slots.state.selectedDay!!.date >= findFirstDayOfCurrentWeek().plusDays(14) }
        flow.row(R.id.lstTimeslots, ":").performClick()
        flow.shown(R.id.nextButton).performClick()
        val booking = flow.at<BookingSummaryFragment>().stateStore
        until("the summary") { booking.state.booking.content != null }
        // The summary's booking must hold the slot picked on the timeslot step, not the
        // preselected one.
        assertEquals(slots.state.selectedTimeslot, booking.state.booking.content!!.timeslot)
        assertEquals("Hamburg", booking.state.booking.content!!.mobilityOption!!.selectedAddress!!.city)
    }

    @Test
    fun `a later week snapped to from a coroutine on the main thread still loads`() {
        val flow = HomeTab.open().book("Autohaus Stern Nord", "Service A")
        flow.at<MobilityFragment>(R.id.nextButton)
        val timeslots = flow.at<TimeslotsFragment>()
        until("the first free day") { timeslots.stateStore.state.selectedDay != null }
        val strip = flow.findViewById<RecyclerView>(R.id.dayStrip).apply { scrollToPosition(28) }
        until("the strip moved on") { (strip.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 14 }
        // `Dispatchers.Main.immediate` runs the idle callback inside a coroutine already on the
        // main thread, which is the context the test name refers to.
        timeslots.lifecycleScope.launch(Dispatchers.Main.immediate) { strip.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE) }
        until("a day of a later week") { timeslots.stateStore.state.selectedDay!!.date >= findFirstDayOfCurrentWeek().plusDays(14) }
    }
}
