/*
 * Cache of the access token, under [TokenKey].
 */
package io.mercedesbenz.da.sdk.auth

import io.mercedesbenz.da.cache.Cache

interface TokenCache : Cache<TokenKey, String>
