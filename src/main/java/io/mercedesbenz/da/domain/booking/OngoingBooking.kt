/*
 * Accumulates booking choices as they are made; every field defaults to null or empty so an
 * instance can start blank, and Booking's constructor later enforces dealership and timeslot.
 */
package io.mercedesbenz.da.domain.booking

import io.mercedesbenz.da.domain.car.CarDetails
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.timeslot.Timeslot

data class OngoingBooking(
    val dealership: Dealership? = null,
    val products: Set<Product> = emptySet(),
    val timeslot: Timeslot? = null,
    val mobilityOption: MobilityOption? = null,
    val comment: String? = null,
    val carDetails: CarDetails = CarDetails.empty(),
)
