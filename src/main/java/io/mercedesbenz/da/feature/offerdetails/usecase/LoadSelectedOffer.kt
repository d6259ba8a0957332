/*
 * Builds an action that puts the repository's selected offer into offer-details state.
 */
package io.mercedesbenz.da.feature.offerdetails.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.offer.SelectedOfferRepository
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsState

import javax.inject.Inject

class LoadSelectedOffer @Inject constructor(
    private val repo: SelectedOfferRepository
) : LoadSelectedOfferUseCase {

    override suspend fun invoke(
        state: OfferDetailsState,
        parameter: Unit
    ): StateAction<OfferDetailsState> =
        StateAction { oldState -> oldState.copy(offer = repo.get()) }
}
