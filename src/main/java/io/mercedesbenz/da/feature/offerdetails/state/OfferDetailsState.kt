/*
 * Immutable state for the offer details screen: offer and car start as null, and the car image
 * starts as loading.
 */
package io.mercedesbenz.da.feature.offerdetails.state

import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarImage
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.state.Lce

data class OfferDetailsState(
    val offer: Offer? = null,
    val car: Car? = null,
    val carImage: Lce<CarImage> = Lce.Loading
) {

    companion object {

        val initial = OfferDetailsState()
    }
}
