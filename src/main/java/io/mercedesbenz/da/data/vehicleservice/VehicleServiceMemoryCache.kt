package io.mercedesbenz.da.data.vehicleservice

import android.util.LruCache

import io.mercedesbenz.da.cache.MemoryCache
import io.mercedesbenz.da.domain.home.VehicleService

import javax.inject.Inject

// The injected cache is untyped, so it is narrowed to the key and value types used here.
@Suppress("UNCHECKED_CAST")
class VehicleServiceMemoryCache @Inject constructor(lruCache: LruCache<Any, Any>) :
    MemoryCache<VehicleServiceKey, List<VehicleService>>(
        lruCache as LruCache<VehicleServiceKey, List<VehicleService>>
    ), VehicleServiceCache
