/*
 * Memory cache of car image lists keyed by CarImageKey, stored in the shared LruCache passed
 * through typed().
 */
package io.mercedesbenz.da.sdk.car

import android.util.LruCache
import io.mercedesbenz.da.cache.MemoryCache
import io.mercedesbenz.da.cache.typed
import io.mercedesbenz.da.domain.car.CarImage
import javax.inject.Inject

class CarImageMemoryCache @Inject constructor(lruCache: LruCache<Any, Any>) : MemoryCache<CarImageKey, List<CarImage>>(lruCache.typed()), CarImageCache
