/*
 * Opens the next-service card from the home tab and checks the details screen's name, status and
 * days left. It also checks that the mileage section is gone. Tapping book must then start
 * BookingFlowActivity and finish the details screen.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails

import android.view.View
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class VehicleServiceDetailsFlowActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `a tapped service card shows the notice's details, and booking from them starts the booking flow`() {
        val home = HomeTab.open()
        val details = home.tapOpens(home.row(R.id.vehicleServiceContentRecyclerView, "Next service"))
        val view = details.shown(R.id.vehicleServiceDaysLeft).rootView
        // Joins the three texts into one string, so a single assertion covers them all.
        assertEquals("Next service: Service due soon, 12 days left", "${view.text(R.id.vehicleServiceName)}: " +
            "${view.text(R.id.vehicleServiceStatus)}, ${view.text(R.id.vehicleServiceDaysLeft)} days left")
        // `GONE` rather than merely hidden: the notice carries no mileage, so the section takes no
        // space.
        assertEquals(View.GONE, view.findViewById<View>(R.id.vehicleServiceWithMileage).visibility)

        assertTrue(details.tapOpens(details.shown(R.id.btnBookAppointment)) is BookingFlowActivity)
        // The details screen finishes itself once the booking flow has started.
        assertTrue(details.isFinishing)
    }
}
