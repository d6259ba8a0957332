/*
 * The single cache key of the signed-in user.
 */
package io.mercedesbenz.da.sdk.user

import io.mercedesbenz.da.cache.Cache

object UserKey : Cache.Key {
    override fun asString() = "UserKey"
}
