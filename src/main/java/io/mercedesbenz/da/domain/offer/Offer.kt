/*
 * Groups an offer's texts, vehicle, validity date, optional price, dealership and offer type into
 * one value; the price defaults to null.
 */
package io.mercedesbenz.da.domain.offer

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.product.Product
import org.threeten.bp.LocalDate

data class Offer(
    val title: String,
    val shortDescription: String,
    val longDescription: String,
    val vehicle: Vehicle,
    val validUntil: LocalDate,
    val price: OfferPrice? = null,
    val dealership: Dealership,
    val type: Product.OfferType
)
