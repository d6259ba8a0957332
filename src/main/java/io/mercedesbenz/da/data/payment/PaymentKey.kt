/*
 * Cache key for one car, market and locale, rendered as a prefixed string joined with double
 * underscores.
 */
package io.mercedesbenz.da.data.payment

import io.mercedesbenz.da.cache.Cache

data class PaymentKey(
    val carId: String,
    val marketCountryCode: String,
    val locale: String
) : Cache.Key {
    override fun asString() =
        "PaymentKey${carId}__${marketCountryCode}__${locale}"
}
