package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.OneTimeStateAction
import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.location.LocationAvailable
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.common.location.UserLocation
import io.mercedesbenz.da.common.location.UserLocationManager
import io.mercedesbenz.da.tracking.DealershipTracking
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.LocationInfoPopup
import javax.inject.Inject

/**
 * Loads the dealerships at [location] when it is known; otherwise keeps the list and shows once (the
 * state keeps no popup) [whenNotAuthorized] or, for a location switched off or failed, the hint to enable it.
 */
private suspend fun loadAtOrExplain(
    state: DealershipsState,
    location: UserLocation,
    loadDealershipsAtUserLocation: LoadDealershipsAtUserLocationUseCase,
    whenNotAuthorized: LocationInfoPopup
): UseCaseAction<DealershipsState> = when (location) {
    is LocationAvailable -> loadDealershipsAtUserLocation(state, location)
    LocationNotAvailable.LocationNotAuthorized ->
        OneTimeStateAction { copy(location = location, locationInfoPopup = whenNotAuthorized) }
    else -> OneTimeStateAction { copy(location = location, locationInfoPopup = LocationInfoPopup.ENABLE_HINT) }
}

/** "Locate me": tracked, then the current location is asked for; without the permission the dialog asks for it. */
class UserPressedLocateMe @Inject constructor(
    private val loadDealershipsAtUserLocation: LoadDealershipsAtUserLocationUseCase,
    private val locationManager: UserLocationManager,
    private val tracking: DealershipTracking
) : UserPressedLocateMeUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: String): UseCaseAction<DealershipsState> {
        tracking.trackLocateMeClicked(parameter)
        return loadAtOrExplain(state, locationManager.getLocation(), loadDealershipsAtUserLocation, LocationInfoPopup.PERMISSION_DIALOG)
    }
}

/** After the permission request: a refusal leads to the hint that opens the app settings. */
class UserSubmittedPermissionDialog @Inject constructor(
    private val loadDealershipsAtUserLocation: LoadDealershipsAtUserLocationUseCase,
    private val locationManager: UserLocationManager
) : UserSubmittedPermissionDialogUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: Unit): UseCaseAction<DealershipsState> =
        loadAtOrExplain(state, locationManager.getLocation(), loadDealershipsAtUserLocation, LocationInfoPopup.PERMISSION_HINT)
}

/** Back from the app or location settings: loads at the user's location if it is there now, and keeps the list otherwise. */
class UserVisitedSettings @Inject constructor(
    private val loadDealershipsAtUserLocation: LoadDealershipsAtUserLocationUseCase,
    private val locationManager: UserLocationManager
) : UserVisitedAppSettingsUseCase, UserVisitedLocationSettingsUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: Unit): UseCaseAction<DealershipsState> =
        when (val location = locationManager.getLocation()) {
            is LocationAvailable -> loadDealershipsAtUserLocation(state, location)
            else -> StateAction { copy(location = location) }
        }
}
