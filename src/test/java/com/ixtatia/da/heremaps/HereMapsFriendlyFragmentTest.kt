/*
 * Robolectric tests of the map code behind the dealer locator. One checks that a GeoBoundingBox
 * becomes a region with the same corners and converts back unchanged. The other walks from the
 * main screen to the locator, taps a pin, goes back, taps again and checks the back stack.
 */
package com.ixtatia.da.heremaps

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import com.ixtatia.da.AppStart
import io.mercedesbenz.da.feature.Screens
import io.mercedesbenz.da.feature.Screens.map
import io.mercedesbenz.da.feature.Screens.next
import io.mercedesbenz.da.feature.Screens.screen
import io.mercedesbenz.da.feature.Screens.tap
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorDetailFragment
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorListFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HereMapsFriendlyFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun visibleBoxTurnsIntoTheRegionWithTheSameCorners() {
        // The north-west corner is at 49°N 9°E and the south-east at 48°N 10°E, so the region must
        // report south 48 and west 9.
        val box = GeoBoundingBox(GeoCoordinate(49.0, 9.0), GeoCoordinate(48.0, 10.0))

        val region = box.toRectangularRegion()

        assertEquals(48.0, region.southLatitude, 0.0)
        assertEquals(9.0, region.westLongitude, 0.0)
        assertEquals(box, region.toGeoBoundingBox())
    }

    @Test
    fun `a pin tapped after coming back from a dealer's details opens them once`() {
        val app = RuntimeEnvironment.getApplication()
        // Grants location permission and simulates a GPS fix, so the locator has a position
        // without a device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.89; longitude = 9.19 })
        val main = Screens.main()
        main.tap("Dealer")
        main.tap("Find a dealer")
        val locator = main.next() as FragmentActivity
        // Waits until the list fragment's map holds at least one map object, taps the first one,
        // then waits for the detail fragment. The !! fails the test if the map never fills within
        // settle's default timeout.
        val tapPin = {
            val map = AppStart.settle { (locator.screen() as? DealershipLocatorListFragment)?.map()?.takeIf { it.map?.mapObjects?.isNotEmpty() == true } }!!
            map.mapGesture.tap(listOf(map.map.mapObjects.first()))
            AppStart.settle { locator.screen() as? DealershipLocatorDetailFragment }
        }
        tapPin()
        locator.onBackPressed()
        tapPin()
        // One entry means the second tap added the details only once.
        assertEquals(1, locator.supportFragmentManager.backStackEntryCount)
    }
}
