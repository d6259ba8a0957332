/*
 * Immutable appointment request: customer, timeslot and products are required, while vehicle,
 * mobility options and message default to null or empty.
 */
package io.mercedesbenz.da.repository.entity.oab

data class AppointmentRequestEntity (
    val customer: CustomerEntity,
    val vehicle: VehicleEntity? = null,
    val timeslot: TimeslotEntity,
    val service_products: List<ProductEntity>,
    val mobility_options: List<MobilityOptionEntity> = listOf(),
    val appointment_message: String? = null
)
