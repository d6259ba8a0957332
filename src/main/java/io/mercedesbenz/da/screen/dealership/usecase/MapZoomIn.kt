/*
 * Handles a map zoom-in in two steps: it first moves the camera focus, then reloads the dealers
 * for a smaller loading region around the new geo-location. asFlow sets the order: it emits the
 * moveMapStateAction result at once, then the StateAction from invoke, which queries
 * DealershipRepository and replaces dealerships, selected and loadingRegion. If invoke throws, the
 * exception is logged and useCaseFailed's error state is emitted instead. Each StateAction is a
 * transform applied to the state it receives, so results build on the latest state rather than on
 * the state passed to asFlow.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import androidx.annotation.VisibleForTesting

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.location.LocationAvailable
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.RequiredMapUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

import javax.inject.Inject

/**
 * Reloads the dealers for a smaller loading region. Must be called when the map zooms in.
 *
 * The use-case has the following characteristics:
 * - first moves the camera focus to the region around the new geo-location
 * - loads the dealers of the new, smaller loading region
 * - sorts dealers by distance to the current location if available, else to the geo-location
 * - keeps the previously selected item only if it is still contained in the new region
 */
class MapZoomIn @Inject constructor(private val dealershipRepo: DealershipRepository) : MapZoomInUseCase {

    override suspend fun asFlow(
        state: DealershipsState,
        parameter: LatLonCoordinates
    ): Flow<UseCaseAction<DealershipsState>> = flow {
        // The focus move is emitted before the repository call, so the camera updates without
        // waiting for loading. It sits outside the try, so only exceptions from invoke become the
        // error state.
        emit(moveMapStateAction(state, parameter))
        try {
            emit(invoke(state, parameter))
        } catch (e: Exception) {
            Timber.w(e, "Use-case ${MapZoomIn::class.java.simpleName} failed with $e")
            // Only dealerships changes to Lce.Error. The focus set by the first emission, the
            // selection and loadingRegion all keep their previous values.
            emit(useCaseFailed(e))
        }
    }

    @VisibleForTesting
    internal fun moveMapStateAction(
        state: DealershipsState,
        geoLocation: LatLonCoordinates
    ): UseCaseAction<DealershipsState> {
        // The new focus region is derived from the tapped geo-location together with the current
        // camera focus.
        val newFocusRegion = getGeoLocationFocusRegion(geoLocation, state.mapCameraFocus)
        return StateAction {
            // intermediate step, marker and list are kept, until new final state arrives
            it.copy(
                mapCameraFocus = MapCameraFocus.FocusOnRectRegion(newFocusRegion.toRectangularRegion()),
                requiredMapUpdate = RequiredMapUpdate.NONE
            )
        }
    }

    @VisibleForTesting
    override suspend fun invoke(
        state: DealershipsState,
        geoLocation: LatLonCoordinates
    ): StateAction<DealershipsState> {

        // 1) determine region
        val smallerRegion = getGeoLocationLoadingRegion(geoLocation)

        // 2) re-sort 'available-dealerships' within smaller region by distance
        val freshLocation =
            if (state.location is LocationAvailable) (state.location as LocationAvailable).coordinates else geoLocation
        // Dealers are sorted by distance from the device coordinates when the location is
        // LocationAvailable. Otherwise they are sorted from the zoom geo-location itself.
        val smallerRegionSorted =
            dealershipRepo.getForRegionSortedByDistance(
                smallerRegion,
                freshLocation
            )

        // The selection is checked against the new list inside the transform. If the selected
        // dealer lies outside the smaller region, it is not in smallerRegionSorted and becomes
        // NO_SELECTION.
        return StateAction {
            // 3) check if previous selection is available in new region, determine [selected] for new state
            val selected =
                if (smallerRegionSorted.contains(it.selected))
                    it.selected
                else
                    DealershipsState.NO_SELECTION

            // 4) update
            it.copy(
                items = Lce.contentOrEmpty(smallerRegionSorted),
                selected = selected,
                itemsRegion = smallerRegion
            )
        }
    }

    @VisibleForTesting
    override suspend fun useCaseFailed(e: Exception): StateAction<DealershipsState> = StateAction {
        it.copy(
            items = Lce.Error()
        )
    }
}
