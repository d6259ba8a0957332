package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import javax.inject.Inject

/**
 * Without the user's location the map shows the preferred dealership and the dealerships around it;
 * without a preferred dealership (or its coordinates) it shows the whole market.
 */
class FocusCameraOnPreferredDealershipOrMarket @Inject constructor(
    private val dealershipRepo: DealershipRepository,
    private val focusCameraOnMarket: FocusCameraOnMarketUseCase,
    private val focusCameraOnPreferredDealership: FocusCameraOnPreferredDealershipUseCase
) : FocusCameraOnPreferredDealershipOrMarketUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: LocationNotAvailable): UseCaseAction<DealershipsState> {
        val preferred = dealershipRepo.getPreferredDealership()?.takeIf { it.coordinates != null }
            ?: return focusCameraOnMarket(state, parameter)
        val focused = focusCameraOnPreferredDealership(state, preferred)
        return StateAction { focused(this).copy(location = parameter) }
    }
}
