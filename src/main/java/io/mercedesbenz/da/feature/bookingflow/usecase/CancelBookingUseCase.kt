package io.mercedesbenz.da.feature.bookingflow.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.bookingflow.state.BookingFlowState

/**
 * Cancels the ongoing booking; the parameter is the name of the screen the user cancelled from.
 */
interface CancelBookingUseCase : UseCase<BookingFlowState, String>
