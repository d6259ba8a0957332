/*
 * Centres the map on a chosen dealership, marks it as both selected and preferred, and reloads the
 * dealerships around it, sorted by distance. Camera and loading regions both come from the
 * dealership's coordinates. Failures yield a reducer that only records the error.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.RequiredMapUpdate

import javax.inject.Inject

class FocusCameraOnPreferredDealership @Inject constructor(
    private val dealershipRepo: DealershipRepository
) : FocusCameraOnPreferredDealershipUseCase {

    override suspend operator fun invoke(
        state: DealershipsState,
        parameter: Dealership
    ): StateAction<DealershipsState> {

        // requireNotNull throws IllegalArgumentException when the dealership has no coordinates,
        // so a dealership without a position cannot be focused.
        val focusRegion = getItemFocusRegion(requireNotNull(parameter.coordinates), state.mapCameraFocus)
        val focusOnItem     = MapCameraFocus.FocusOnItem(focusRegion)

        val newLoadingRegion    = getUserLocationLoadingRegion(requireNotNull(parameter.coordinates))
        val dealerships         = dealershipRepo.getForRegionSortedByDistance(newLoadingRegion)

        return StateAction {
            copy(
                items                   = Lce.contentOrEmpty(dealerships),
                selected                = parameter,
                itemsRegion             = newLoadingRegion,
                mapCameraFocus          = focusOnItem,
                location                = location,
                requiredMapUpdate       = RequiredMapUpdate.NONE,
                preferredDealership     = Lce.contentOrEmpty(parameter)
            )
        }
    }

    /**
     * Only lce is replaced, so the selection and camera fields from before the failure remain as
     * they were.
     */
    override suspend fun useCaseFailed(e: Exception): StateAction<DealershipsState> {
        return StateAction {
            copy(
                items = Lce.Error(e)
            )
        }
    }
}
