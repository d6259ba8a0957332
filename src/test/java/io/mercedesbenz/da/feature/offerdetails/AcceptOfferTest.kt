/*
 * Sets the car's dealer to a service dealer before home opens, so home offers that dealer's lead
 * offer. The test opens the offer and checks its price digits and dealer line. Booking the
 * appointment must then land on the products step with the offered service listed. The `finally`
 * block puts back the seeded sales dealer, so later tests see the original dealers even when an
 * assertion fails.
 */
package io.mercedesbenz.da.feature.offerdetails

import com.ixtatia.da.App
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.at
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.text
import io.mercedesbenz.da.screen.products.ui.ProductsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AcceptOfferTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    /** The car's dealer as the Dealer tab sets it. */
    private fun dealer(id: String, role: DealerRole) {
        // `getToken` is suspending, so the token is fetched with `runBlocking`.
        val token = runBlocking { (RuntimeEnvironment.getApplication() as App).component.authRepository.getToken() }
        var done = false
        // `onAlways` marks completion on success or failure, so the wait below ends in both cases.
        MBCarKit.vehicleService().updateVehicleDealers(token, "WDD2050041F000001", listOf(VehicleDealer(id, role)))
            .onAlways { _, _, _ -> done = true }
        HomeTab.until("the dealer set") { done }
    }

    @Test
    fun `the lead offer of the preferred dealer opens its details, and accepting it goes on in the booking flow`() {
        try {
            val home = HomeTab.open { dealer("GS0001", DealerRole.SERVICE) }
            val offer = home.tapOpens(home.shown(R.id.viewOfferButton))
            val view = offer.shown(R.id.offerPrice).rootView
            // Keeps only the digits and takes the first three. The check therefore ignores the
            // currency sign and the separators.
            assertEquals("449", view.text(R.id.offerPrice).filter(Char::isDigit).take(3))
            assertTrue(view.text(R.id.dealershipNameAndAddress).startsWith("Autohaus Stern Mitte"))

            offer.shown(R.id.bookAppointment).performClick()
            offer.at<ProductsFragment>()
            offer.row(R.id.productsRecyclerView, "Service A")
        } finally {
            dealer("GS0000001", DealerRole.SALES)
        }
    }
}
