/*
 * Builds the booking summary from the ongoing booking and the user's preferences. The ongoing
 * booking is converted with asBooking, and the total price of its products is computed. The
 * success action replaces the whole state with a new one rather than copying it.
 */
package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.booking.asBooking
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.product.getTotalPrice
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.screen.booking.state.BookingSummaryState

import javax.inject.Inject

class LoadBookingSummary @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val userRepo: UserRepository
) : LoadBookingSummaryUseCase {

    override suspend fun invoke(
        state: BookingSummaryState,
        parameter: Unit
    ): StateAction<BookingSummaryState> {

        // Both repository reads finish before the StateAction is created, so applying the action
        // does no further I/O.
        val booking = ongoingBookingRepo.getOrThrow().asBooking()
        val userPreferences = userRepo.getUserPreferences()
        return StateAction {
            // A fresh BookingSummaryState rather than copy(), so any field not passed here takes
            // its constructor default instead of its current value.
            BookingSummaryState(
                Lce.Content(booking),
                booking.products.getTotalPrice(),
                userPreferences = userPreferences
            )
        }
    }

    override suspend fun useCaseFailed(e: Exception): StateAction<BookingSummaryState> {
        return StateAction {
            // Unlike success, this copies the current state and changes only booking.
            copy(booking = Lce.Error(e))
        }
    }
}
