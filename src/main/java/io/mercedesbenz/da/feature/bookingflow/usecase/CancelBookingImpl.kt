/*
 * Cancels an ongoing booking: it clears the stored ongoing booking and reports the cancel click
 * with the given screen name. It returns a state action that copies the state with isCanceled set
 * to true.
 */
package io.mercedesbenz.da.feature.bookingflow.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.feature.bookingflow.state.BookingFlowState
import io.mercedesbenz.da.tracking.BookingTracking

import javax.inject.Inject

internal class CancelBookingImpl @Inject constructor(
        private val ongoingBookingRepo: OngoingBookingRepository,
        private val tracker: BookingTracking
) : CancelBookingUseCase
{
    override suspend fun invoke(state: BookingFlowState, parameter: String): StateAction<BookingFlowState> {
        ongoingBookingRepo.clear()
        tracker.trackCancelClicked(parameter)

        return StateAction {
            copy(isCanceled = true)
        }
    }
}
