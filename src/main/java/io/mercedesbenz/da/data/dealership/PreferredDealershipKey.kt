/*
 * Identifies a cached preferred dealership by locale, country and dealership id. Any change to one
 * of the three yields a different key.
 */
package io.mercedesbenz.da.data.dealership

import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.dealership.DealershipId

/**
 * Defines the cache key for the preferred dealership.
 *
 * @property locale locale information as a string
 * @property countryCode country identifier as a string
 * @property preferredDealershipId The preferred dealership ID
 */
data class PreferredDealershipKey(
    val locale: String,
    val countryCode: String,
    val preferredDealershipId: DealershipId
) : Cache.Key {

    /**
     * For locale "de_DE" and country "DE" this yields "PreferredDealershipKey__de_DE__DE__"
     * followed by the id's string form.
     */
    override fun asString() = "PreferredDealershipKey__${locale}__${countryCode}__$preferredDealershipId"
}
