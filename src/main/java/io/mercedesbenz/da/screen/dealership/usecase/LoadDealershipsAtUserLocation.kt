/*
 * Turns an available user location into dealership list state. The repository is asked for a
 * loading region around the coordinates, sorted by distance from them. The camera focus is derived
 * from the same coordinates and the current focus. Both reads happen in invoke, so the returned
 * action only copies results in. useCaseStarted and useCaseFailed set items to Loading or to
 * Error.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.location.LocationAvailable
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.RequiredMapUpdate
import javax.inject.Inject

/** Loads the dealerships around the user's location, nearest first, and focuses the map on the user. */
class LoadDealershipsAtUserLocation @Inject constructor(
    private val dealershipRepo: DealershipRepository
) : LoadDealershipsAtUserLocationUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: LocationAvailable): StateAction<DealershipsState> {
        val region = getUserLocationLoadingRegion(parameter.coordinates)
        val dealerships = dealershipRepo.getForRegionSortedByDistance(region, parameter.coordinates)
        // Reads state.mapCameraFocus as it is when invoke runs, not from the state the action is
        // applied to later.
        val focus = MapCameraFocus.FocusOnUserLocation(getUserLocationFocusRegion(parameter.coordinates, state.mapCameraFocus))
        return StateAction {
            // A previous selection survives only if the new list contains it; a null selection
            // stays null. An empty result goes through Lce.contentOrEmpty. requiredMapUpdate is
            // reset because the region around the user has just been loaded.
            copy(
                items = Lce.contentOrEmpty(dealerships),
                selected = selected.takeIf { dealerships.contains(it) },
                itemsRegion = region,
                location = parameter,
                mapCameraFocus = focus,
                requiredMapUpdate = RequiredMapUpdate.NONE
            )
        }
    }

    override suspend fun useCaseStarted(): StateAction<DealershipsState> = StateAction { copy(items = Lce.Loading) }

    override suspend fun useCaseFailed(e: Exception): StateAction<DealershipsState> = StateAction { copy(items = Lce.Error(e)) }
}
