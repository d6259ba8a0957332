package io.mercedesbenz.da.screen.dealership.ui

import android.Manifest
import android.location.Location
import android.location.LocationManager
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.at
import io.mercedesbenz.da.screen.home.HomeTab.dealerStep
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.text
import io.mercedesbenz.da.screen.products.ui.ProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BookingDealershipListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `the booking flow lists the dealers near the user with their distance and goes on with the one tapped`() {
        val app = RuntimeEnvironment.getApplication()
        // The permission and the simulated fix are both set up before HomeTab.open starts the app.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.78; longitude = 9.18 })
        val home = HomeTab.open()
        val flow = home.tapOpens(home.shown(R.id.bookNowButton))
        assertTrue(flow.dealerStep() is BookingDealershipListFragment)
        val mitte = flow.row(R.id.lstDealerships, "Autohaus Stern Mitte")
        // The row shows the distance from the simulated fix at 48.78, 9.18 to that dealer.
        assertEquals("0.2 km", mitte.text(R.id.dealershipDistance))
        mitte.performClick()
        flow.shown(R.id.nextButton).performClick()
        // This fails with a timeout unless ProductsFragment becomes the resumed step.
        flow.at<ProductsFragment>()
    }
}
