/*
 * Checks two dealership map use cases without Android. UserMapInteraction is asked which map
 * update a visible box needs when dealers are loaded in a 30 km circle around Stuttgart.
 * LoadDealershipsOnStartup is built from hand-made repository, market and location objects that
 * give no location permission. Its emitted actions are folded into a state, and the test checks
 * the camera focus and the permission dialog.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.OneTimeStateAction
import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.common.location.UserLocation
import io.mercedesbenz.da.common.location.UserLocationManager
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.Distance
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.geo.RectangularRegion
import io.mercedesbenz.da.domain.market.Market
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.LocationInfoPopup
import io.mercedesbenz.da.screen.dealership.state.RequiredMapUpdate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DealershipMapUseCasesTest {

    private val stuttgart = LatLonCoordinates(48.78, 9.18)

    /**
     * This is a square in degrees, measured from its south-west corner: box(47.0, 8.0, 2.0) spans
     * 47 to 49 north and 8 to 10 east.
     */
    private fun box(south: Double, west: Double, size: Double) =
        RectangularRegion(LatLonCoordinates(south, west), LatLonCoordinates(south + size, west + size))

    @Test
    fun movedMapAsksToZoomInOrToSearchTheShownArea() = runBlocking {
        val state = DealershipsState(itemsRegion = CircleRegion(stuttgart, Distance(30_000.0)))
        // The use case gives an action for the state and box, and that action is applied to the
        // same state; only its requiredMapUpdate is read.
        suspend fun update(region: RectangularRegion) = UserMapInteraction()(state, region)(state).requiredMapUpdate

        // A box two degrees wide around Stuttgart, much wider than the 60 km circle, expects
        // ZOOM_IN. A 0.05-degree box holding 48.78, 9.18 expects NONE. A box of the same size near
        // 52.5, 13.4, outside the circle, expects SEARCH_HERE.
        assertEquals(RequiredMapUpdate.ZOOM_IN, update(box(47.0, 8.0, 2.0)))
        assertEquals(RequiredMapUpdate.NONE, update(box(48.75, 9.15, 0.05)))
        assertEquals(RequiredMapUpdate.SEARCH_HERE, update(box(52.5, 13.4, 0.05)))
    }

    @Test
    fun withoutPermissionTheMarketIsShownAndTheDialogAsksOnce() = runBlocking {
        val germany = box(47.3, 5.9, 7.0)
        // With no dealers and no preferred dealer, the camera is expected to fall back to the
        // market box; getDealershipById fails the test if it is called.
        val repo = object : DealershipRepository {
            override suspend fun getForRegionSortedByDistance(region: CircleRegion, sortingLocation: LatLonCoordinates) = emptyList<Dealership>()
            override suspend fun getPreferredDealership(): Dealership? = null
            override suspend fun setPreferredDealership(dealership: Dealership) = Unit
            override suspend fun getDealershipById(dealershipId: DealershipId) = error("not used")
            override suspend fun searchForDealership(query: String, vehicleContext: String) = emptyList<Dealership>()
        }
        val market = object : MarketProvider {
            override suspend fun getMarket() = Market("DE", germany, "de")
        }
        val location = object : UserLocationManager {
            override suspend fun getLastKnownLocation(): UserLocation = LocationNotAvailable.LocationNotAuthorized
            override suspend fun getLocation(): UserLocation = LocationNotAvailable.LocationNotAuthorized
        }
        val useCase = LoadDealershipsOnStartup(
            LoadDealershipsAtUserLocation(repo),
            FocusCameraOnPreferredDealershipOrMarket(repo, FocusCameraOnMarket(market), FocusCameraOnPreferredDealership(repo)),
            location
        )

        val actions = useCase.asFlow(DealershipsState(), Unit).toList()
        // Applies the StateActions in emission order to a fresh state, which gives the state the
        // screen would keep.
        val stored = actions.filterIsInstance<StateAction<DealershipsState>>().fold(DealershipsState()) { s, a -> a(s) }
        val popup = actions.last()

        assertEquals(MapCameraFocus.FocusOnRectRegion(germany), stored.mapCameraFocus)
        assertEquals(LocationInfoPopup.NONE, stored.locationInfoPopup)
        assertTrue(popup is OneTimeStateAction)
        // Applying the final one-time action to the folded state raises the permission dialog,
        // while the folded state itself keeps NONE.
        assertEquals(LocationInfoPopup.PERMISSION_DIALOG, popup(stored).locationInfoPopup)
    }
}
