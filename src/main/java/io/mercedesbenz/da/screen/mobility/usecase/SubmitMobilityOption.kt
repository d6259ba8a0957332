/*
 * Submits the mobility step: a valid selection (an option whose required address is chosen) is
 * tracked and put into the ongoing booking; without one the step is skipped and the booking keeps
 * no mobility option. The screen state stays as it is.
 */
package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.screen.mobility.state.MobilityState
import io.mercedesbenz.da.tracking.BookingTracking
import javax.inject.Inject

class SubmitMobilityOption @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val bookingTracking: BookingTracking
) : SubmitMobilityOptionUseCase {

    override suspend fun invoke(state: MobilityState, parameter: Unit): StateAction<MobilityState> {
        val option = state.getSelectedMobilityOption()?.takeIf { state.selectionIsValid() }
        option?.let { bookingTracking.trackMobilityOptionSubmitted(it) }
        ongoingBookingRepo.put(ongoingBookingRepo.getOrThrow().copy(mobilityOption = option))
        return StateAction { this }
    }
}
