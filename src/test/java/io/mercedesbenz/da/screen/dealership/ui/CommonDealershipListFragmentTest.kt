package io.mercedesbenz.da.screen.dealership.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.here.android.mpa.mapping.MapMarker
import com.ixtatia.da.heremaps.HereMapsFriendlyFragment
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.common.location.UserLocation
import io.mercedesbenz.da.common.location.UserLocationManager
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.common.util.fp.Either
import io.mercedesbenz.da.domain.dealership.AddressComponents
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipAddress
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.PhoneNumber
import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.geo.RectangularRegion
import io.mercedesbenz.da.domain.market.Market
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.time.ClockSystem
import io.mercedesbenz.da.domain.user.DistanceUnit
import io.mercedesbenz.da.domain.user.User
import io.mercedesbenz.da.domain.user.UserPreferences
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingImpl
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnMarket
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnPreferredDealership
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnPreferredDealershipOrMarket
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsAtUserLocation
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsForRegion
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsOnStartup
import io.mercedesbenz.da.screen.dealership.usecase.LoadUserPreferences
import io.mercedesbenz.da.screen.dealership.usecase.MapZoomIn
import io.mercedesbenz.da.screen.dealership.usecase.SelectDealership
import io.mercedesbenz.da.screen.dealership.usecase.UserMapInteraction
import io.mercedesbenz.da.screen.dealership.usecase.UserPressedLocateMe
import io.mercedesbenz.da.screen.dealership.usecase.UserSubmittedPermissionDialog
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonDealershipListFragmentTest {

    class LocatorList : CommonDealershipListFragment() {
        override fun openSearch() = Unit
    }

    private fun dealer(id: String, latitude: Double) = Dealership(
        DealershipId(id), "Dealer $id", null, DealershipAddress("", AddressComponents.EMPTY), PhoneNumber.UNKNOWN,
        LatLonCoordinates(latitude, 9.18)
    )

    private val preferred = dealer("1", 48.78)
    private val other = dealer("2", 48.79)

    private val repo = object : DealershipRepository {
        override suspend fun getForRegionSortedByDistance(region: CircleRegion, sortingLocation: LatLonCoordinates) = listOf(preferred, other)
        override suspend fun getPreferredDealership() = preferred
        override suspend fun setPreferredDealership(dealership: Dealership) = Unit
        override suspend fun getDealershipById(dealershipId: DealershipId) = preferred
        override suspend fun searchForDealership(query: String, vehicleContext: String) = listOf(preferred)
    }
    private val noPermission = object : UserLocationManager {
        override suspend fun getLastKnownLocation(): UserLocation = LocationNotAvailable.LocationNotAuthorized
        override suspend fun getLocation(): UserLocation = LocationNotAvailable.LocationNotAuthorized
    }
    private val tracker = object : Tracker {
        override fun trackEvent(event: TrackingEvent) = Unit
        override fun setCurrentScreen(screenClass: Class<*>, screenName: String) = Unit
    }

    @Test
    fun preferredDealerAndItsNeighboursGetOnePinEachAlsoAfterASelection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LocatorList().inject(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val mapFragment = fragment.childFragmentManager.findFragmentById(R.id.mapFragment) as HereMapsFriendlyFragment
        val pins = mapFragment.map.mapObjects

        mapFragment.mapGesture.tap(listOf(pins.last()))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(preferred.name, other.name), pins.map { (it as MapMarker).title })
        assertEquals(other, fragment.stateStore.state.selected)
        assertEquals(pins, mapFragment.map.mapObjects)
    }

    private fun LocatorList.inject(activity: AppCompatActivity) = apply {
        val atLocation = LoadDealershipsAtUserLocation(repo)
        val market = object : MarketProvider {
            override suspend fun getMarket() = Market("DE", RectangularRegion(LatLonCoordinates(47.3, 5.9), LatLonCoordinates(55.0, 15.0)), "de")
        }
        val users = object : UserRepository {
            override suspend fun getUser(): User = error("not used")
            override suspend fun updateUser(user: User) = Unit
            override suspend fun getUserPreferences() = UserPreferences(ClockSystem.CLOCK_24H, DistanceUnit.KILOMETER)
        }
        this.activity = activity
        tracker = this@CommonDealershipListFragmentTest.tracker
        stateStore = AndroidStateStore(DealershipsState::class.java, Either.Right(this)) { DealershipsState.initial }
        loadDealershipsForRegionUseCase = LoadDealershipsForRegion(repo)
        loadDealershipsOnStartupUseCase = LoadDealershipsOnStartup(
            atLocation,
            FocusCameraOnPreferredDealershipOrMarket(repo, FocusCameraOnMarket(market), FocusCameraOnPreferredDealership(repo)),
            noPermission
        )
        loadUserPreferencesUseCase = LoadUserPreferences(users)
        mapZoomInUseCase = MapZoomIn(repo)
        selectDealershipUseCase = SelectDealership()
        userMapInteractionUseCase = UserMapInteraction()
        userPressedLocateMeUseCase = UserPressedLocateMe(atLocation, noPermission, DealershipTrackingImpl(tracker))
        userSubmittedPermissionDialogUseCase = UserSubmittedPermissionDialog(atLocation, noPermission)
        userVisitedAppSettings = UserVisitedSettings(atLocation, noPermission)
        userVisitedLocationSettings = UserVisitedSettings(atLocation, noPermission)
    }
}
