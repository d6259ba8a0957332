/*
 * Immutable offer record combining vehicle, price and dealership data; no field is nullable, and
 * valid_to stays a plain String.
 */
package io.mercedesbenz.da.repository.entity

data class OfferEntity(
    val name: String,
    val short_description: String,
    val long_description: String,
    val vehicle: OfferVehicleEntity,
    val price: OfferPriceEntity,
    val valid_to: String,
    val lead_type: String,
    val dealer: DealershipEntity
)
