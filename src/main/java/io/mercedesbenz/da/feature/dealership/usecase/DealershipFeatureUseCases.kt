/*
 * State-changing use cases for the dealership overview and detail screens, plus tap handlers that
 * only send tracking events. Each invoke returns a StateAction, a block whose receiver is the
 * current state. The loaders replace the dealership field with an Lce value. Selection and tap
 * handlers do their side effect right away and return an action that hands back the state
 * unchanged. SelectDealership writes to the SelectedDealershipRepository that
 * LoadSelectedDealership reads, so the detail screen shows whichever dealership was put last.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.SelectedDealershipRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailState
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewState
import io.mercedesbenz.da.tracking.DealershipTracking
import javax.inject.Inject

/**
 * The second type argument is the invoke parameter: Unit for the two loads and the locator tap,
 * and a Dealership for actions that concern one dealership.
 */
interface LoadPreferredDealershipUseCase : UseCase<DealershipOverviewState, Unit>
interface SelectDealershipUseCase : UseCase<DealershipOverviewState, Dealership>
interface UserPressedCallAtOverviewUseCase : UseCase<DealershipOverviewState, Dealership>
interface UserPressedNavigationAtOverviewUseCase : UseCase<DealershipOverviewState, Dealership>
interface UserPressedDealershipLocatorUseCase : UseCase<DealershipOverviewState, Unit>
interface LoadSelectedDealershipUseCase : UseCase<DealershipDetailState, Unit>
interface UserPressedCallUseCase : UseCase<DealershipDetailState, Dealership>
interface UserPressedNavigationUseCase : UseCase<DealershipDetailState, Dealership>

/** The preferred dealership of the selected car; none gives the empty card. */
class LoadPreferredDealership @Inject constructor(
    private val repo: DealershipRepository
) : LoadPreferredDealershipUseCase {

    /**
     * The repository is read when invoke runs, not when the returned action is applied, so the
     * action carries the value fetched here.
     */
    override suspend fun invoke(state: DealershipOverviewState, parameter: Unit): StateAction<DealershipOverviewState> {
        val dealership = repo.getPreferredDealership()
        return StateAction { copy(dealership = Lce.contentOrEmpty(dealership)) }
    }

    /**
     * These two hooks are the only places this class sets Loading or Error; invoke itself only
     * passes its value through contentOrEmpty.
     */
    override suspend fun useCaseStarted(): StateAction<DealershipOverviewState> = StateAction { copy(dealership = Lce.Loading) }

    override suspend fun useCaseFailed(e: Exception): StateAction<DealershipOverviewState> =
        StateAction { copy(dealership = Lce.Error(e)) }
}

/** The dealership kept by the last selection, for its details screen. */
class LoadSelectedDealership @Inject constructor(
    private val repo: SelectedDealershipRepository
) : LoadSelectedDealershipUseCase {

    /**
     * Unlike the overview loader it uses contentOrError, so a missing selection is treated
     * differently from a missing preferred dealership. It defines no useCaseStarted or
     * useCaseFailed of its own.
     */
    override suspend fun invoke(state: DealershipDetailState, parameter: Unit): StateAction<DealershipDetailState> {
        val dealership = repo.get()
        return StateAction { copy(dealership = Lce.contentOrError(dealership)) }
    }
}

/** The preferred dealership's card was tapped: it is kept for the details screen. */
class SelectDealership @Inject constructor(
    private val repo: SelectedDealershipRepository,
    private val tracking: DealershipTracking
) : SelectDealershipUseCase {

    /**
     * The put comes before tracking, so if tracking throws, the dealership is already stored for
     * the detail screen; StateAction { this } leaves the overview state as it was.
     */
    override suspend fun invoke(state: DealershipOverviewState, parameter: Dealership): StateAction<DealershipOverviewState> {
        repo.put(parameter)
        tracking.trackPreferredDealershipClicked()
        return StateAction { this }
    }
}

class UserPressedCallAtOverview @Inject constructor(
    private val tracking: DealershipTracking
) : UserPressedCallAtOverviewUseCase {

    /**
     * isPreferred is hard-set to true here with no repository lookup, unlike UserPressedCall on
     * the detail screen.
     */
    override suspend fun invoke(state: DealershipOverviewState, parameter: Dealership): StateAction<DealershipOverviewState> {
        tracking.trackCallClicked(parameter, isPreferred = true)
        return StateAction { this }
    }
}

class UserPressedNavigationAtOverview @Inject constructor(
    private val tracking: DealershipTracking
) : UserPressedNavigationAtOverviewUseCase {

    /**
     * Like the overview call tap: isPreferred is fixed to true and the state is returned
     * unchanged.
     */
    override suspend fun invoke(state: DealershipOverviewState, parameter: Dealership): StateAction<DealershipOverviewState> {
        tracking.trackNavigationClicked(parameter, isPreferred = true)
        return StateAction { this }
    }
}

class UserPressedDealershipLocator @Inject constructor(
    private val tracker: DealershipTracking
) : UserPressedDealershipLocatorUseCase {

    /**
     * Tracking only; the action it returns changes nothing, and the parameter is Unit because no
     * dealership is passed.
     */
    override suspend fun invoke(state: DealershipOverviewState, parameter: Unit): StateAction<DealershipOverviewState> {
        tracker.trackDealershipLocatorClicked()
        return StateAction { this }
    }
}

class UserPressedCall @Inject constructor(
    private val tracking: DealershipTracking,
    private val dealershipRepo: DealershipRepository
) : UserPressedCallUseCase {

    /**
     * The preferred dealership is fetched again on every tap and compared by id. With no preferred
     * dealership, the safe call gives null, which compares false unless the tapped id is itself
     * null. For example, preferred id 7 and tapped id 7 track as preferred; tapped id 9 tracks as
     * not preferred.
     */
    override suspend fun invoke(state: DealershipDetailState, parameter: Dealership): StateAction<DealershipDetailState> {
        tracking.trackCallClicked(parameter, dealershipRepo.getPreferredDealership()?.id == parameter.id)
        return StateAction { this }
    }
}

class UserPressedNavigation @Inject constructor(
    private val tracking: DealershipTracking,
    private val dealershipRepo: DealershipRepository
) : UserPressedNavigationUseCase {

    override suspend fun invoke(state: DealershipDetailState, parameter: Dealership): StateAction<DealershipDetailState> {
        // Same comparison as UserPressedCall, written out again rather than shared, so a change to
        // how "preferred" is decided has to be made in both places.
        tracking.trackNavigationClicked(parameter, dealershipRepo.getPreferredDealership()?.id == parameter.id)
        return StateAction { this }
    }
}
