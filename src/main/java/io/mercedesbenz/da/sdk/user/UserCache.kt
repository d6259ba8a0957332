/*
 * Cache of the signed-in user, under [UserKey].
 */
package io.mercedesbenz.da.sdk.user

import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.user.User

interface UserCache : Cache<UserKey, User>
