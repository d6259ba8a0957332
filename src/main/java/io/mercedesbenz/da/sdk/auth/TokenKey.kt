/*
 * The single cache key of the access token.
 */
package io.mercedesbenz.da.sdk.auth

import io.mercedesbenz.da.cache.Cache

object TokenKey : Cache.Key {
    override fun asString() = "TokenKey"
}
