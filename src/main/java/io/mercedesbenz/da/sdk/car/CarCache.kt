/*
 * Cache of the selected car, under [CarKey].
 */
package io.mercedesbenz.da.sdk.car

import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.car.Car

interface CarCache : Cache<CarKey, Car?>
