/*
 * Runs the booking flow end to end against the local stub server, driving screens through the
 * HomeTab helpers. Each step waits with `until` for the expected screen or state before it acts.
 * The first test books a dealer and service, picks a slot and submits the summary. It then checks
 * that a second booking no longer offers that slot as free, and cancels the first booking from its
 * home card. The second test checks that the flow's cancel menu item finishes the flow.
 */
package io.mercedesbenz.da.feature.bookingflow

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ixtatia.da.AppStart
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.at
import io.mercedesbenz.da.screen.home.HomeTab.dealerStep
import io.mercedesbenz.da.screen.home.HomeTab.book
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.until
import io.mercedesbenz.da.screen.mobility.ui.MobilityFragment
import io.mercedesbenz.da.screen.timeslot.ui.TimeslotsFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BookingSummaryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `a booking submitted from its summary shows on home, takes its slot, and its details cancel it`() {
        val flow = HomeTab.open().book("Autohaus Stern Mitte", "Service A")
        flow.at<MobilityFragment>(R.id.nextButton)
        val slots = flow.at<TimeslotsFragment>()
        flow.row(R.id.lstTimeslots, ":").performClick()
        // Read after the click so that it holds the slot the list selected. The `!!` fails the
        // test right here if the click selected nothing.
        val slot = slots.stateStore.state.selectedTimeslot!!
        flow.shown(R.id.nextButton).performClick()
        flow.at<BookingSummaryFragment>(R.id.ctaButton)
        // Submitting from the summary finishes the flow activity, so the next screen is only
        // reached once that has happened.
        until("the flow to end") { flow.isFinishing }

        val home = AppStart.follow()
        // Another service, so the flow asks the dealer again instead of its cache of free slots.
        val again = home.book("Autohaus Stern Mitte", "Service B")
        again.at<MobilityFragment>(R.id.nextButton)
        val offered = again.at<TimeslotsFragment>().stateStore
        until("the timeslots") { offered.state.selectedDay != null }
        // Flattens the per-day slot lists and requires that no slot with the booked id is still
        // marked available. The slot may still be listed, as long as it is not free.
        assertTrue(offered.state.items.content!!.values.flatten().none { it.id == slot.id && it.available })

        // The home card is found by the dealer's name. Cancelling asks for confirmation, and the
        // latest dialog's positive button confirms it.
        val details = home.tapOpens(home.row(R.id.listCardRecyclerView, "Autohaus Stern Mitte"))
        details.shown(R.id.cancelButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("the cancelled appointment's flow to end") { details.isFinishing }
    }

    @Test
    fun `the menu cancels a booking flow`() {
        val home = HomeTab.open()
        val flow = home.tapOpens(home.shown(R.id.bookNowButton))
        flow.dealerStep()
        // Robolectric's shadow fires the options-menu item directly, with no need to open the
        // menu.
        shadowOf(flow).clickMenuItem(R.id.action_cancel)
        until("the cancelled flow to end") { flow.isFinishing }
    }
}
