/*
 * Extension helpers that convert an OngoingBooking, sum product prices and map CarDetails to
 * VehicleInfo.
 */
@file:JvmName("BookingsKt")

package io.mercedesbenz.da.domain.booking

import io.mercedesbenz.da.domain.car.CarDetails
import io.mercedesbenz.da.domain.money.Price
import io.mercedesbenz.da.domain.product.getTotalPrice

fun OngoingBooking.asBooking() = Booking(this)

fun Booking.getTotalPrice(): Price = products.getTotalPrice()

/**
 * Mileage and its unit both become null when the mileage value is unset.
 */
internal fun CarDetails.toVehicleInfo() = VehicleInfo(
    finOrVin = carId.value,
    licensePlate = licensePlate.value,
    mileage = mileage.value?.mileage,
    mileageUnit = mileage.value?.mileageUnit,
)
