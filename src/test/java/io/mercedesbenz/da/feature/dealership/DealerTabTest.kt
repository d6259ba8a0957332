/*
 * Tests the Dealer tab and the screens it opens through the Screens helpers, which tap views by
 * their text, take the next started activity and reach its map. `AppStart.settle` repeats its
 * block until it returns a non-null value, and that value is what `settle` returns. The first test
 * sets a preferred dealer from the map, checks the tab's dealer card and its actions, and restores
 * the seeded dealer at its end. The locator tests grant the location permission and feed GPS
 * positions through `locatorAt`, then check the nearest-first order and the distances. Other tests
 * cover text search, the details screen's dial and directions actions, deep links, and the damage
 * report's locale.
 */
package io.mercedesbenz.da.feature.dealership

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapMarker
import com.ixtatia.da.AppStart
import com.ixtatia.da.R
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import io.mercedesbenz.da.feature.Screens
import io.mercedesbenz.da.feature.Screens.dialog
import io.mercedesbenz.da.feature.Screens.find
import io.mercedesbenz.da.feature.Screens.map
import io.mercedesbenz.da.feature.Screens.next
import io.mercedesbenz.da.feature.Screens.screen
import io.mercedesbenz.da.feature.Screens.tap
import io.mercedesbenz.da.feature.Screens.views
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorListFragment
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLocationManager
import stubserver.StubServer
import java.util.Base64

/** The Dealer tab and the screens it opens, against the stand-in server; the user's location is unknown unless a test gives the device one. */
@RunWith(RobolectricTestRunner::class)
class DealerTabTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    /**
     * Casts every map object to `MapMarker`, so the helper expects the map to hold markers only.
     */
    private fun pins(map: Map) = map.mapObjects.map { (it as MapMarker).title }

    @Test
    fun `a preferred dealer chosen from the empty card gets a card to call, find and open it`() {
        val main = Screens.main()
        main.tap("Dealer")
        main.tap("Report a damage")
        // The tap starts a browser activity. Robolectric records it, and its data is the report
        // link.
        val report = shadowOf(main).nextStartedActivity.data!!
        assertEquals("/plugin/vam/index.html", report.path)
        // The `params` query value is Base64. Once decoded, it must carry the car's FIN as one
        // `&`-separated parameter.
        assertTrue(String(Base64.getDecoder().decode(report.getQueryParameter("params"))).contains("&FIN=WDD2050041F000001&"))

        main.tap("No service dealer chosen yet for your C 200")
        val selector = main.next()
        // The selector opens with a dialog in front of it, and Cancel dismisses it.
        dialog().tap("Cancel")
        val list = selector.screen()
        val map = list.map()
        map.onPanStart()
        map.map.setCenter(GeoCoordinate(48.78, 9.18), Map.Animation.NONE)
        // Dealers are listed only after the zoom prompt is tapped.
        selector.tap("Zoom in to see dealers")
        selector.find<View>("Autohaus Stern Nord")
        // The markers are recorded before a dealer is chosen, so that the check below can show the
        // choice leaves them unchanged.
        val shown = pins(map.map)
        map.mapGesture.tap(listOf(map.map.mapObjects.first { (it as MapMarker).title == "Autohaus Stern Mitte" }))
        selector.tap("Set as preferred dealer")
        assertEquals(shown, pins(map.map))
        dialog().tap("Confirm")
        // Waits until the confirm button's layout is hidden; `takeIf` returns null while it is
        // shown.
        AppStart.settle { selector.findViewById<View>(R.id.btnNextLayout).takeIf { !it.isShown } }
        selector.finish()

        // Leaving the tab and coming back reloads the dealer card with the new preferred dealer.
        main.tap("Guides")
        main.tap("Dealer")
        main.find<View>("Autohaus Stern Mitte")
        main.tap("Call")
        // Builds `scheme:schemeSpecificPart` from the dial intent's data so it can be compared as
        // a plain string.
        assertEquals("tel:+49 711 100100", shadowOf(main).nextStartedActivity.data!!.let { "${it.scheme}:${it.schemeSpecificPart}" })
        main.tap("Directions")
        dialog().find<View>("map")
        main.tap("Autohaus Stern Mitte")
        val details = main.next()
        details.find<View>("+49 711 100100")
        assertEquals(listOf("Autohaus Stern Mitte"), pins(details.screen().map().map))

        // The seed's dealers go back, for the tests that follow.
        var restored = false
        // Puts back the seeded dealer list, so later tests find the car as they expect.
        MBCarKit.vehicleService().updateVehicleDealers("token", "WDD2050041F000001", listOf(VehicleDealer("GS0000001", DealerRole.SALES)))
            .onAlways { _, _, _ -> restored = true }
        // `onAlways` fires on success and on failure, so the wait ends either way.
        AppStart.settle { restored.takeIf { it } }
    }

    @Test
        fun `the locator lists the dealers near the user, nearest first, and locate me follows the user`() {
        // The starting position is closer to the first dealer in `near`, which therefore comes
        // first.
        val (locator, gps) = locatorAt(48.89, 9.19)
        val names = { views(locator.findViewById(R.id.lstDealerships)).filter { it.id == R.id.dealershipName }.map { (it as TextView).text.toString() }.toList() }
        val near = listOf("Autohaus Stern Nord", "Autohaus Stern Mitte")
        AppStart.settle { names().takeIf { it == near } }
        assertEquals(near, names())
        assertEquals(near.toSet(), pins(locator.screen().map().map).toSet())

        locator.findViewById<View>(R.id.locateMeMapButton).performClick()
        // The new position is simulated again on every poll, so the locate-me tracking receives it
        // whenever it listens. Once the user has moved, the order reverses.
        AppStart.settle { gps.simulateLocation(at(48.78, 9.18)); names().takeIf { it == near.reversed() } }
        assertEquals(near.reversed(), names())
    }

    @Test
    fun `the locator's distances follow the user when the order of the dealers stays`() {
        val (locator, gps) = locatorAt(48.89, 9.19)
        val shown = { views(locator.findViewById(R.id.lstDealerships)).filter { it.id == R.id.dealershipName || it.id == R.id.dealershipDistance }.map { (it as TextView).text.toString() }.toList() }
        // Rows alternate name and distance, so four texts make two dealers. Waiting for a
        // non-empty first distance ensures distances have been computed.
        val first = AppStart.settle { shown().takeIf { it.size == 4 && it[1].isNotEmpty() } }!!

        locator.findViewById<View>(R.id.locateMeMapButton).performClick()
        AppStart.settle(5_000) { gps.simulateLocation(at(48.91, 9.19)); shown().takeIf { it != first } }
        // The names keep their order, while the distances below must follow the new position.
        assertEquals(listOf("Autohaus Stern Nord", "Autohaus Stern Mitte"), listOf(shown()[0], shown()[2]))
        assertEquals(listOf("1.4 km", "14.7 km"), listOf(shown()[1], shown()[3]))
    }

    /** The dealer locator opened from the Dealer tab, with the user's GPS at [lat], [lon]. */
    private fun locatorAt(lat: Double, lon: Double): Pair<Activity, ShadowLocationManager> {
        // The permission and the first GPS fix are set before the main screen opens, so the
        // locator can read a location from the start.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.simulateLocation(at(lat, lon))
        val main = Screens.main()
        main.tap("Dealer")
        main.tap("Find a dealer")
        return main.next() to gps
    }

    private fun at(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon }

    @Test
    fun `a Swiss user gets the damage report in the Swiss locale`() {
        // Opens the main screen for a different account, whose market sets the report's locale.
        val main = Screens.main("lea.meier@mail.example")
        main.tap("Dealer")
        main.tap("Report a damage")
        assertEquals("en-CH", shadowOf(main).nextStartedActivity.data!!.getQueryParameter("locale"))
    }

    @Test
    fun `the locator finds dealers by text and opens their details`() {
        val main = Screens.main()
        main.tap("Dealer")
        main.tap("Find a dealer")
        val locator = main.next()
        dialog().tap("Cancel")
        locator.findViewById<View>(R.id.searchView).performClick()
        val search = AppStart.settle { (locator.screen() as? CommonDealershipSearchFragment)?.view?.findViewById<SearchView>(R.id.searchView) }!!
        search.setQuery("Ludwigsburg", true)
        locator.tap("Autohaus Stern Nord")
        locator.find<View>("+49 7141 2020")
        assertEquals(listOf("Autohaus Stern Nord"), pins(locator.screen().map().map))
    }

    @Test
    fun `a dealer's details dial the dealer and start the directions`() {
        // Registers an activity that accepts `ACTION_VIEW` with the navigation scheme. This lets
        // the address button find a handler for its directions intent.
        val maps = ComponentName("com.google.android.apps.maps", "Maps")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("google.navigation") })
        }
        AppStart.signIn()
        val details = AppStart.follow(Intent(Intent.ACTION_VIEW, Uri.parse("assistant://dealershipdetails/GS0004")))
        // Each detail card's info button must be shown before it is clicked.
        val button = { card: Int -> details.findViewById<View>(card).findViewById<View>(R.id.cardItemInfoButton).also { assertTrue(it.isShown) } }
        details.find<View>("+49 89 404040")
        button(R.id.dealershipPhoneDetail).performClick()
        assertEquals("tel:+49 89 404040", shadowOf(details).nextStartedActivity.data!!.let { "${it.scheme}:${it.schemeSpecificPart}" })
        button(R.id.dealershipAddressDetail).performClick()
        // The directions intent carries the dealer's address as its `q` parameter.
        assertEquals("google.navigation:q=Leopoldstrasse 40,80802 Muenchen", shadowOf(details).nextStartedActivity.data.toString())
    }

    @Test
    fun `deep links open the locator and one dealer's details`() {
        AppStart.signIn()
        val locator = AppStart.follow(Intent(Intent.ACTION_VIEW, Uri.parse("assistant://dealershiplocator")))
        // The locator deep link must open the list fragment as its screen.
        assertEquals(DealershipLocatorListFragment::class.java, locator.screen().javaClass)
        val details = AppStart.follow(Intent(Intent.ACTION_VIEW, Uri.parse("assistant://dealershipdetails/GS0004")))
        details.find<View>("Autohaus Stern Bayern")
    }
}
