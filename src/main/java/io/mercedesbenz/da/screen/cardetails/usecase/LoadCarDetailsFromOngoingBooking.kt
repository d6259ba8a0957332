/*
 * Loads car details from the stored ongoing booking into the screen state. invoke reads the
 * repository and returns an action that sets carDetails to Content. The started and failed hooks
 * copy the current state and change only carDetails, to Loading or to Error.
 */
package io.mercedesbenz.da.screen.cardetails.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.cardetails.state.CarDetailsState

import javax.inject.Inject

internal class LoadCarDetailsFromOngoingBooking @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository
) : LoadCarDetailsFromOngoingBookingUseCase {

    override suspend fun invoke(
        state: CarDetailsState,
        parameter: Unit
    ): StateAction<CarDetailsState> {
        // This read happens before any state action is built, so an exception here means no action
        // is returned.
        val booking = ongoingBookingRepo.getOrThrow()

        return StateAction {
            // Builds a new state instead of copying, so any other fields of CarDetailsState fall
            // back to their constructor defaults.
            CarDetailsState(carDetails = Lce.Content(booking.carDetails))
        }
    }

    override suspend fun useCaseStarted(): StateAction<CarDetailsState> {
        return StateAction {
            copy(carDetails = Lce.Loading)
        }
    }

    override suspend fun useCaseFailed(e: Exception): StateAction<CarDetailsState> {
        return StateAction {
            copy(carDetails = Lce.Error(e))
        }
    }
}
