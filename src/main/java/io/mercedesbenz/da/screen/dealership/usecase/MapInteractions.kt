package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.geo.RectangularRegion
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.RequiredMapUpdate
import javax.inject.Inject

/**
 * The user moved the map: an area wider than a dealership search covers asks to zoom in; an area
 * outside the loaded one offers "search here"; inside it nothing is needed.
 */
class UserMapInteraction @Inject constructor() : UserMapInteractionUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: RectangularRegion): StateAction<DealershipsState> {
        val update = when {
            parameter.innerCircleRadius > geoLocationLoadRadius -> RequiredMapUpdate.ZOOM_IN
            parameter in state.itemsRegion.toRectangularRegion() -> RequiredMapUpdate.NONE
            else -> RequiredMapUpdate.SEARCH_HERE
        }
        return StateAction {
            copy(mapCameraFocus = MapCameraFocus.FocusOnRectRegion(parameter), requiredMapUpdate = update)
        }
    }
}

/** A dealership tapped in the list or on the map becomes the selection, and the map centres on it. */
class SelectDealership @Inject constructor() : SelectDealershipUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: Dealership): StateAction<DealershipsState> {
        val focus = parameter.coordinates?.let { MapCameraFocus.FocusOnItem(getItemFocusRegion(it, state.mapCameraFocus)) }
        return StateAction { copy(selected = parameter, mapCameraFocus = focus ?: mapCameraFocus) }
    }
}
