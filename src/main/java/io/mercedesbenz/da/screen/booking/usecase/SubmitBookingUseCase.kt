package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.booking.state.BookingSummaryState

/**
 * Submits the booking; true books it online, false keeps it on the device.
 */
interface SubmitBookingUseCase : UseCase<BookingSummaryState, Boolean>
