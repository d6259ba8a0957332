package io.mercedesbenz.da.screen.cardetails.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.car.CarDetailsInput
import io.mercedesbenz.da.screen.cardetails.state.CarDetailsState

/**
 * Use case contract for submitting car details, with the user's CarDetailsInput as its parameter.
 */
internal interface SubmitCarDetailsUseCase : UseCase<CarDetailsState, CarDetailsInput>
