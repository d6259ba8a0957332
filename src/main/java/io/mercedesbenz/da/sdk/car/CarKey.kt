/*
 * The single cache key of the selected car.
 */
package io.mercedesbenz.da.sdk.car

import io.mercedesbenz.da.cache.Cache

object CarKey : Cache.Key {
    override fun asString() = "CarKey"
}
