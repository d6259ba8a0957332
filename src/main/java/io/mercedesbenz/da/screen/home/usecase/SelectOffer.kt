/*
 * Stores the offer held in the home state as the selected offer and returns an action that changes
 * nothing.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.offer.SelectedOfferRepository
import io.mercedesbenz.da.screen.home.state.HomeState

import javax.inject.Inject

class SelectOffer @Inject constructor(
    private val repo: SelectedOfferRepository
) : SelectOfferUseCase {
    override suspend fun invoke(
        state: HomeState,
        parameter: Unit
    ): StateAction<HomeState> {
        // Fails with IllegalArgumentException when the state holds no offer content, so nothing is
        // stored.
        val newOffer = state.offer.content
            ?: throw IllegalArgumentException("No Offer has been selected by the user")

        repo.put(newOffer)

        // State stays unchanged
        return StateAction { this }
    }
}
