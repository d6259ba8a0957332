/*
 * Runs the first load of the dealership list as a flow of state actions. It emits a loading
 * action, reads the last known location, and hands over to the location loader or to the
 * preferred-dealership-or-market fallback. When the location is missing because it is not
 * authorized, a one-time action follows that asks for the permission dialog. Other reasons for a
 * missing location only move the camera. Exceptions inside the flow are passed to emitFailure.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.OneTimeStateAction
import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitFailure
import io.mercedesbenz.da.common.location.LocationAvailable
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.common.location.UserLocationManager
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.LocationInfoPopup
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * First load of the list: the dealerships around the user's last known location; without it, the
 * preferred dealership or the market, and then, once, the dialog asking for the location
 * permission when the app lacks it.
 */
class LoadDealershipsOnStartup @Inject constructor(
    private val loadDealershipsAtUserLocation: LoadDealershipsAtUserLocationUseCase,
    private val focusCameraOnPreferredDealershipOrMarket: FocusCameraOnPreferredDealershipOrMarketUseCase,
    private val locationManager: UserLocationManager
) : LoadDealershipsOnStartupUseCase {

    override suspend fun asFlow(currentState: DealershipsState, parameter: Unit): Flow<UseCaseAction<DealershipsState>> =
        useCaseFlow<DealershipsState> {
            // Loading is emitted before the location lookup, so the list shows progress while
            // getLastKnownLocation suspends.
            emit(useCaseStarted())
            // The else branch emits nothing, so any other result ends the flow after the loading
            // action.
            when (val location = locationManager.getLastKnownLocation()) {
                is LocationAvailable -> emit(loadDealershipsAtUserLocation(currentState, location))
                is LocationNotAvailable -> {
                    emit(focusCameraOnPreferredDealershipOrMarket(currentState, location))
                    // Compared by equality with LocationNotAuthorized alone. The popup is emitted
                    // after the camera action, as a OneTimeStateAction rather than a StateAction.
                    if (location == LocationNotAvailable.LocationNotAuthorized) {
                        emit(OneTimeStateAction { copy(locationInfoPopup = LocationInfoPopup.PERMISSION_DIALOG) })
                    }
                }
                else -> Unit
            }
        }.catchException { emitFailure(this, it) }

    override suspend fun useCaseStarted(): StateAction<DealershipsState> = StateAction { copy(items = Lce.Loading) }

    override suspend fun useCaseFailed(e: Exception): StateAction<DealershipsState> = StateAction { copy(items = Lce.Error(e)) }
}
