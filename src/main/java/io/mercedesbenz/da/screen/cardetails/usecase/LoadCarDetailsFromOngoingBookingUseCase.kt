package io.mercedesbenz.da.screen.cardetails.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.cardetails.state.CarDetailsState

/**
 * Use case contract for loading car details, with Unit as its parameter.
 */
internal interface LoadCarDetailsFromOngoingBookingUseCase : UseCase<CarDetailsState, Unit>
