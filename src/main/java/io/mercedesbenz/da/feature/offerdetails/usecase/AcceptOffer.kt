/*
 * Use case run when an offer is accepted: it stores the offer's dealership and the current car
 * details in the ongoing booking, and leaves the screen state as it was.
 */
package io.mercedesbenz.da.feature.offerdetails.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.booking.OngoingBooking
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.car.CarDetailsProvider
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsState

import javax.inject.Inject

class AcceptOffer
    @Inject
    internal constructor(
        private val carDetailsProvider: CarDetailsProvider,
        private val ongoingBookingRepo: OngoingBookingRepository
    ) : AcceptOfferUseCase {
        override suspend fun invoke(state: OfferDetailsState, parameter: Unit): StateAction<OfferDetailsState> {
            val carDetails = carDetailsProvider.getCarDetails()

            // Throws IllegalArgumentException when the state holds no offer, after the car details
            // have already been fetched.
            val offer = requireNotNull(state.offer)

            // Only dealership and details are replaced; copy keeps the other fields of the stored
            // booking, or of the new OngoingBooking used as the fallback.
            ongoingBookingRepo.put(
                ongoingBookingRepo.getOrElse { OngoingBooking() }.copy(
                    dealership = offer.dealership,
                    carDetails = carDetails
                )
            )

            // the state itself stays unchanged
            return StateAction { this }
        }
    }
