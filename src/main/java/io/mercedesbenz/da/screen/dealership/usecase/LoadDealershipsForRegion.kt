/*
 * Loads dealerships around a map rectangle and turns the result into a state update for the
 * dealership screen. invoke derives a circular search region, picks the point distances are
 * measured from, queries the repository and returns a StateAction that replaces content,
 * selection, region and camera focus. useCaseStarted and useCaseFailed supply the loading and
 * error updates around that call.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.location.LocationAvailable
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.RectangularRegion
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.RequiredMapUpdate

import javax.inject.Inject

class LoadDealershipsForRegion @Inject constructor(
    private val dealershipRepo: DealershipRepository
) : LoadDealershipsForRegionUseCase {

    override suspend fun invoke(
        state: DealershipsState,
        region: RectangularRegion
    ): StateAction<DealershipsState> {
        // The state stores this circle as its region, while the camera still focuses on the
        // original rectangle.
        val loadingRegion = CircleRegion(
            region.center,
            region.longerSide
        )
        // Sorting uses the user's coordinates when known, otherwise the rectangle's center.
        val coordinates = when (state.location) {
            is LocationAvailable -> (state.location as LocationAvailable).coordinates
            else -> region.center
        }
        val dealerships = dealershipRepo.getForRegionSortedByDistance(loadingRegion, coordinates)

        return StateAction {
            it.copy(
                items = Lce.contentOrEmpty(dealerships),
                selected = if (dealerships.contains(it.selected)) it.selected else DealershipsState.NO_SELECTION,
                itemsRegion = loadingRegion,
                mapCameraFocus = MapCameraFocus.FocusOnRectRegion(region),
                requiredMapUpdate = RequiredMapUpdate.NONE
            )
        }
    }

    override suspend fun useCaseStarted(): StateAction<DealershipsState> = StateAction {
        // Only lce changes, so the previous dealerships and selection stay in state while loading.
        it.copy(items = Lce.Loading)
    }

    override suspend fun useCaseFailed(e: Exception): StateAction<DealershipsState> = StateAction {
        it.copy(items = Lce.Error(e))
    }
}
