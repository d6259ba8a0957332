/*
 * Fills the vehicle card: model name and license plate are set only when a car is given, and the
 * image view shows the car image's bitmap or hides when there is none.
 */
package io.mercedesbenz.da.feature.offerdetails.ui.binding

import androidx.core.view.isVisible

import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarImage
import io.mercedesbenz.da.feature.offerdetails.databinding.OfferDetailsVehicleCardBinding

@Suppress("NOTHING_TO_INLINE")
inline fun OfferDetailsVehicleCardBinding.bind(car: Car?, carImage: CarImage?) {
    car?.let {
        modelName.text = it.model
        licensePlate.text = it.licensePlate
    }

    vehicleImage.isVisible = carImage != null

    carImage?.let {
        vehicleImage.setImageBitmap(it.bitmap)
    }
}
