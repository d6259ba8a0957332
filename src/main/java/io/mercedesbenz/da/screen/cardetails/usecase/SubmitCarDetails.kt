/*
 * Saves the user's car details input into the stored ongoing booking and then sends a tracking
 * event. invoke merges each input field with the details already held as Content in the state,
 * keeps fields the SDK provided, and writes the updated booking back to the repository. Its
 * returned action leaves the screen state unchanged. The started and failed hooks switch
 * carDetails to Loading or to Error.
 */
package io.mercedesbenz.da.screen.cardetails.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.car.CarDetails
import io.mercedesbenz.da.domain.car.CarDetailsField
import io.mercedesbenz.da.domain.car.CarDetailsInput
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.cardetails.state.CarDetailsState
import io.mercedesbenz.da.tracking.BookingTracking

import javax.inject.Inject

internal class SubmitCarDetails @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val bookingTracking: BookingTracking
) : SubmitCarDetailsUseCase {
    override suspend fun invoke(
        state: CarDetailsState,
        parameter: CarDetailsInput
    ): StateAction<CarDetailsState> {
        updateOngoingBooking(
            state,
            parameter
        )

        // The identity action means the booking update and tracking event are the only effects of
        // a successful submit.
        return StateAction { this }
    }

    private fun updateOngoingBooking(
        state: CarDetailsState,
        carDetailsInput: CarDetailsInput
    ) {
        // Throws IllegalArgumentException unless the details are Content, and the smart cast on
        // the next line depends on this check.
        require(state.carDetails is Lce.Content)

        val currentCarDetails = state.carDetails.content

        val carDetails = CarDetails(
            carId = updateWithUserInputUnlessSetBySdk(
                currentCarDetails.carId,
                carDetailsInput.carId
            ),
            licensePlate = updateWithUserInputUnlessSetBySdk(
                currentCarDetails.licensePlate,
                carDetailsInput.licensePlate
            ),
            mileage = updateWithUserInputUnlessSetBySdk(
                currentCarDetails.mileage,
                carDetailsInput.mileage
            )
        )

        val ongoingBooking = ongoingBookingRepo.getOrThrow()

        // Only carDetails is replaced. Every other booking field comes from the booking just read.
        ongoingBookingRepo.put(ongoingBooking.copy(carDetails = carDetails))

        // Tracking runs only after put returns, so a failed save sends no event.
        bookingTracking.trackCarDetailsSubmitted(carDetails)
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

    // Values provided by the SDK are kept; all others take the user's input.
    private fun <T> updateWithUserInputUnlessSetBySdk(
        field: CarDetailsField<out T>,
        userInput: T
    ): CarDetailsField<T> {
        // An SdkProvided field ignores the user input. Any other field is rebuilt from the input,
        // and its old value is discarded.
        return if (field is CarDetailsField.SdkProvided) {
            field
        } else {
            CarDetailsField.userInputOrEmpty(userInput)
        }
    }
}
