/*
 * Puts a booked appointment that the stub server does not know into the app's storage, then opens
 * the home tab and taps its card. Cancelling from the details screen and confirming the dialog
 * must fail and show an error card. That card's info button must open the dialer with the dealer's
 * number.
 */
package io.mercedesbenz.da.feature.bookingflow

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ixtatia.da.App
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.AppointmentId
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.dealership.AddressComponents
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipAddress
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.dealership.PhoneNumber
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.product.ProductId
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.until
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDateTime
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AppointmentDetailsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Started once, before the home tab is opened.
            StubServer.start()
        }
    }

    @Test
    fun `an appointment the dealer does not know fails to cancel and offers a call to the dealer`() {
        // The block stores the appointment through the app's own component, Moshi and persister,
        // so the home tab reads it as the app would.
        val home = HomeTab.open {
            val component = (RuntimeEnvironment.getApplication() as App).component
            // The dealer's name is the text that the card row is found by, and the phone number is
            // what the dialer must receive.
            val dealer = Dealership(DealershipId("GS0002"), "Autohaus Stern Nord", null, DealershipAddress("Nordring 20", AddressComponents.EMPTY),
                PhoneNumber("+49 7141 2020"), LatLonCoordinates(48.8975, 9.192))
            // Three days ahead at 09:00, so the appointment is upcoming.
            val slot = LocalDateTime.now().plusDays(3).withHour(9).withMinute(0)
            // The ids APT-UNKNOWN and OAB-UNKNOWN are ones the server does not know, which makes
            // the cancel fail.
            BookedAppointmentJsonRepository(component.moshi, component.jsonPersister).add(Appointment(AppointmentId("APT-UNKNOWN"),
                "ciam-0001", Booking(dealer, setOf(Product(ProductId("P-SERVICE-A"), "Service A", category = Product.Category.SERVICE,
                    sortOrder = 1, incompatibleProductIds = emptySet(), serviceType = Product.ServiceType.SERVICE_PRODUCT)), Timeslot(slot.toString(), 60, true, slot), null, null, null), "OAB-UNKNOWN"))
        }
        val details = home.tapOpens(home.row(R.id.listCardRecyclerView, "Autohaus Stern Nord"))
        // Cancelling first asks for confirmation, and the positive button sends the request.
        details.shown(R.id.cancelButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The info button of the error card is the way to call the dealer.
        details.shown(R.id.cancellationErrorDetail).findViewById<View>(R.id.cardItemInfoButton).performClick()
        var dial: Intent? = null
        // The dialer is started asynchronously, so the test polls until an intent appears.
        until("the dialer") { shadowOf(details).nextStartedActivity?.also { dial = it } != null }
        // ACTION_DIAL with a tel URI, whose scheme-specific part is the dealer's number.
        assertEquals(Intent.ACTION_DIAL to "+49 7141 2020", dial!!.action to dial!!.data!!.schemeSpecificPart)
    }
}
