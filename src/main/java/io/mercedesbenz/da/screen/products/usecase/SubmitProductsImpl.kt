/*
 * Submits the current product selection. It first reports the selected products to tracking, then
 * writes them and the optional comment into the ongoing booking. Screen state is left unchanged.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.state.ProductsState
import io.mercedesbenz.da.tracking.BookingTracking
import javax.inject.Inject

internal class SubmitProductsImpl @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val bookingTracking: BookingTracking
) : SubmitProductsUseCase {

    override suspend fun invoke(state: ProductsState, parameter: Unit): StateAction<ProductsState> {
        track(state.itemsState.selectedItems)
        updateOngoingBooking(state.itemsState.selectedItems, state.commentState?.comment)
        // Submitting only changes tracking and the repository, so the returned action gives back
        // the same state.
        return StateAction { this }
    }

    private fun track(products: Set<Product>) {
        bookingTracking.trackProductSubmitted(products)
    }

    private fun updateOngoingBooking(products: Set<Product>, comment: String?) {
        // The stored booking is read, copied with the new products and comment while its other
        // fields stay as they were, and put back.
        ongoingBookingRepo.getOrThrow()
            .copy(products = products, comment = comment)
            .let { ongoingBookingRepo.put(it) }
    }
}
