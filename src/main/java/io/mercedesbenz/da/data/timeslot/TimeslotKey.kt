/*
 * Cache key for timeslot results, scoped by car, dealership, market country and locale. As a data
 * class, its equality compares every field.
 */
package io.mercedesbenz.da.data.timeslot

import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.product.Product

data class TimeslotKey(
    val carIdentifier: CarIdentifier? = null,
    val dealershipId: DealershipId,
    val products: Set<Product>,
    val mobilityOptions: MobilityOption? = null,
    val marketCountryCode: String,
    val locale: String
) : Cache.Key {
    /**
     * The string leaves out products and mobility options. A null car identifier is rendered as
     * the text null between the separators.
     */
    override fun asString(): String =
        "TimeslotKey__${carIdentifier?.id}____" +
                "${dealershipId}__" +
                marketCountryCode + "__" +
                locale
}
