/*
 * Reacts to a LocationNotAvailable result by framing the map on the current market's country
 * bounds instead of the user's position, and returns a reducer that clears the dealership list.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.RequiredMapUpdate

import javax.inject.Inject

class FocusCameraOnMarket @Inject constructor(
    private val marketProvider: MarketProvider
) : FocusCameraOnMarketUseCase {

    override suspend operator fun invoke(
        state: DealershipsState,
        parameter: LocationNotAvailable
    ): StateAction<DealershipsState> {

        val market = marketProvider.getMarket()
        // The camera target is the country's bounding rectangle, and the market is read each time
        // the use case runs.
        val mapCameraFocus = MapCameraFocus.FocusOnRectRegion(market.countryBounds)

        return StateAction {
            // Sets an empty list and a ZOOM_IN request. preferredDealership is taken from the
            // state passed in, not from the receiver the action is later applied to.
            copy(
                items               = Lce.Empty,
                location            = parameter,
                mapCameraFocus      = mapCameraFocus,
                requiredMapUpdate   = RequiredMapUpdate.ZOOM_IN,
                preferredDealership = state.preferredDealership
            )
        }
    }
}
