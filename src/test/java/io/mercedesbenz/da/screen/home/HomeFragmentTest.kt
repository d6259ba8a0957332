package io.mercedesbenz.da.screen.home

import android.content.Intent
import android.net.Uri
import com.ixtatia.da.AppStart
import io.mercedesbenz.da.screen.home.HomeTab.dealerStep
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.text
import io.mercedesbenz.da.screen.home.HomeTab.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `home shows the selected car, its service notices and open invoice, and book now and the deep link start a booking`() {
        val home = HomeTab.open()
        // Waits for the car name to show before its text is read, because the server answers on
        // other threads.
        home.shown(R.id.txtCarName)
        assertEquals("C 200 S-DA 1001", "${home.window.decorView.text(R.id.txtCarName)} ${home.window.decorView.text(R.id.txtLicensePlate)}")
        assertEquals(listOf("Next service", "Service due soon", "800 km or 12 days"),
            home.row(R.id.vehicleServiceContentRecyclerView, "Next service").texts().take(3))
        assertTrue(home.row(R.id.paymentContentRecyclerView, "INV-1005").text(R.id.paymentInfo).contains("Autohaus Stern Mitte"))

        home.tapOpens(home.shown(R.id.bookNowButton)).dealerStep()
        val linked = AppStart.follow(Intent(Intent.ACTION_VIEW, Uri.parse("assistant://startbooking")))
        linked.dealerStep()
    }
}
