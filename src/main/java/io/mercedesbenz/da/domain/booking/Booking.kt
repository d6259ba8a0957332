/*
 * Models a finished booking whose dealership and timeslot are required, built either directly or
 * from an OngoingBooking.
 */
package io.mercedesbenz.da.domain.booking

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.timeslot.Timeslot

data class Booking(
    val dealership: Dealership,
    val products: Set<Product>,
    val timeslot: Timeslot,
    val mobilityOption: MobilityOption?,
    val comment: String?,
    val vehicleInfo: VehicleInfo?,
) {
    /**
     * Converts an in-progress booking, throwing IllegalArgumentException if its dealership or
     * timeslot is still null; its car details are flattened into VehicleInfo.
     */
    constructor(booking: OngoingBooking) : this(
        dealership = requireNotNull(booking.dealership) { "dealership must not be null" },
        products = booking.products,
        timeslot = requireNotNull(booking.timeslot) { "timeslot must not be null" },
        mobilityOption = booking.mobilityOption,
        comment = booking.comment,
        vehicleInfo = booking.carDetails.toVehicleInfo(),
    )
}
