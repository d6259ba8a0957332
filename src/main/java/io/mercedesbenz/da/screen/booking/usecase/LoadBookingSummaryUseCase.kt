package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.booking.state.BookingSummaryState

/**
 * Loads the ongoing booking as a summary.
 */
interface LoadBookingSummaryUseCase : UseCase<BookingSummaryState, Unit>
