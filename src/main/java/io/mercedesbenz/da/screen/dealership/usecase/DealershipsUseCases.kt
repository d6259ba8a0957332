/*
 * Declares the use case contracts of the dealership screens as UseCase<State, Parameter>. The
 * first type is the state the use case's actions change; the second is what the caller must pass.
 * Contracts on DealershipsState serve the dealership list and map. Those on SearchDealershipsState
 * serve the search screen, which has its own versions of selecting, preferring and submitting. The
 * parameter type tells the caller what it must already hold: LocationAvailable to load around the
 * user, LocationNotAvailable for the fallbacks, a RectangularRegion for map areas, and Unit where
 * the state alone is enough.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.common.location.LocationAvailable
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.geo.RectangularRegion
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState

interface LoadUserPreferencesUseCase : UseCase<DealershipsState, Unit>
interface LoadDealershipsOnStartupUseCase : UseCase<DealershipsState, Unit>
interface LoadDealershipsAtUserLocationUseCase : UseCase<DealershipsState, LocationAvailable>
interface LoadDealershipsForRegionUseCase : UseCase<DealershipsState, RectangularRegion>
interface FocusCameraOnMarketUseCase : UseCase<DealershipsState, LocationNotAvailable>
interface FocusCameraOnPreferredDealershipUseCase : UseCase<DealershipsState, Dealership>
/**
 * Takes LocationNotAvailable; FocusCameraOnPreferredDealershipOrMarket stores it in the state's
 * location after focusing on the preferred dealership.
 */
interface FocusCameraOnPreferredDealershipOrMarketUseCase : UseCase<DealershipsState, LocationNotAvailable>
interface MapZoomInUseCase : UseCase<DealershipsState, LatLonCoordinates>
interface UserMapInteractionUseCase : UseCase<DealershipsState, RectangularRegion>
interface UserPressedLocateMeUseCase : UseCase<DealershipsState, String>
interface UserSubmittedPermissionDialogUseCase : UseCase<DealershipsState, Unit>
interface UserVisitedAppSettingsUseCase : UseCase<DealershipsState, Unit>
interface UserVisitedLocationSettingsUseCase : UseCase<DealershipsState, Unit>
interface SelectDealershipUseCase : UseCase<DealershipsState, Dealership>
interface SelectFoundDealershipUseCase : UseCase<DealershipsState, Dealership>
interface SelectPreferredDealershipUseCase : UseCase<DealershipsState, Unit>
interface LoadCarDetailsFromSdkUseCase : UseCase<DealershipsState, Unit>
interface SubmitDealershipUseCase : UseCase<DealershipsState, Unit>

/**
 * GetUserLocationUseCase, SearchLoadUserPreferencesUseCase and SearchSelectDealershipUseCase are
 * bound in DealershipSearchUseCasesModule and injected into the search fragments.
 */
interface GetUserLocationUseCase : UseCase<SearchDealershipsState, Unit>
interface SearchLoadUserPreferencesUseCase : UseCase<SearchDealershipsState, Unit>
interface SearchSelectDealershipUseCase : UseCase<SearchDealershipsState, Dealership>
interface SearchSelectFoundDealershipUseCase : UseCase<SearchDealershipsState, Dealership>
interface SearchSelectPreferredDealershipUseCase : UseCase<SearchDealershipsState, Unit>
interface SearchSubmitDealershipUseCase : UseCase<SearchDealershipsState, Unit>
