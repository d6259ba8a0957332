/*
 * Cache key that names a car image entry by car id.
 */
package io.mercedesbenz.da.sdk.car

import io.mercedesbenz.da.cache.Cache

data class CarImageKey(val carId: String) : Cache.Key {
    override fun asString() = "CarImageKey__$carId"
}
