/*
 * Cache of a car's images, keyed by the car.
 */
package io.mercedesbenz.da.sdk.car

import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.car.CarImage

interface CarImageCache : Cache<CarImageKey, List<CarImage>>
