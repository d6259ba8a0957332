package io.mercedesbenz.da.screen.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository
import io.mercedesbenz.da.data.appointment.SelectedAppointmentJsonRepository
import io.mercedesbenz.da.data.offer.SelectedOfferJsonRepository
import io.mercedesbenz.da.data.payment.SelectedPaymentJsonRepository
import io.mercedesbenz.da.data.vehicleservice.SelectedVehicleServiceJsonRepository
import io.mercedesbenz.da.domain.appointment.toLocalAppointment
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.product.ProductId
import io.mercedesbenz.da.domain.timeslot.Timeslot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class HomeFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as HomeTestApp
    private val moshi = app.component.moshi
    private val json = app.component.jsonPersister
    private val booking = Booking(runBlocking { app.backend.dealerships.getDealershipById(DealershipId("GS0001")) },
        setOf(Product(ProductId("P-1"), "Service A", category = Product.Category.SERVICE, sortOrder = 1,
            incompatibleProductIds = emptySet(), serviceType = Product.ServiceType.SERVICE_PRODUCT)),
        Timeslot("slot", 30, true, LocalDateTime.now().plusDays(3)), null, null, null)

    private fun openHome(): View {
        app.backend.car = Backend.CAR.copy(preferredDealershipId = DealershipId("GS0001"))
        BookedAppointmentJsonRepository(moshi, json).add(booking.toLocalAppointment())
        val view = Robolectric.buildActivity(HomeHostActivity::class.java).setup().get().window.decorView
        idleUntil {
            view.findViewById<RecyclerView>(R.id.vehicleServiceContentRecyclerView).childCount == 2 &&
                view.findViewById<View>(R.id.lceOffers).visibility == View.VISIBLE &&
                view.findViewById<RecyclerView>(R.id.paymentContentRecyclerView).childCount == 2
        }
        return view
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `home shows the selected car, its service notices, open invoices, the lead offer and booked appointments`() {
        val home = openHome()
        assertEquals("C 200 S-MB 1001", "${home.text(R.id.txtCarName)} ${home.text(R.id.txtLicensePlate)}")
        val services = home.findViewById<RecyclerView>(R.id.vehicleServiceContentRecyclerView)
        assertEquals("Next service: Service due soon, 800 km or 12 days", services.getChildAt(0).let {
            "${it.text(R.id.vehicleServiceTitle)}: ${it.text(R.id.vehicleServiceStatus)}, ${it.text(R.id.vehicleServiceSubtitle)}"
        })
        assertEquals("Invoice INV-1002 from Autohaus Stern Nord", home.findViewById<RecyclerView>(R.id.paymentContentRecyclerView)
            .getChildAt(0).text(R.id.paymentInfo))
        assertEquals("Service A at Autohaus Stern Mitte", home.text(R.id.txtBookingDescription))
    }

    @Test
    fun `taps on the home cards store what was tapped and lead to booking, details, invoice and offer`() {
        val home = openHome()
        app.navigation.clear()
        home.findViewById<View>(R.id.bookNowButton).performClick()
        home.findViewById<RecyclerView>(R.id.vehicleServiceContentRecyclerView).getChildAt(1).performClick()
        home.findViewById<RecyclerView>(R.id.listCardRecyclerView).getChildAt(0).performClick()
        home.findViewById<RecyclerView>(R.id.paymentContentRecyclerView).getChildAt(1).findViewById<View>(R.id.viewInvoice).performClick()
        home.findViewById<View>(R.id.viewOfferButton).performClick()
        idleUntil { app.navigation.size == 5 }

        assertEquals(listOf("startBookingFlow", "vehicleServiceClicked", "finishedBookingSelected", "showInvoiceSummary",
            "showOfferDetails"), app.navigation)
        assertEquals(VehicleServiceType.WARRANTY_STATUS, SelectedVehicleServiceJsonRepository(moshi, json).get()?.type)
        assertEquals(booking, SelectedAppointmentJsonRepository(moshi, json).get()?.booking)
        assertEquals("PR-1", SelectedPaymentJsonRepository(moshi, json).get()?.identifier)
        assertEquals("Service A offer", SelectedOfferJsonRepository(moshi, json).get()?.title)
        assertEquals(listOf("Home_OABClicked", "Home_VSDClicked", "Home_AppointmentDetailClicked"),
            app.analytics.events.map { it.first }.filter { it != "Home_HomeScreenViewed" }.takeLast(3))
    }
}
