/*
 * Provides TimeslotCache as a MemoryCache over an injected LruCache of Any. The cache is cast
 * unchecked to TimeslotKey and sorted timeslot-map types, hence the suppressed warning.
 */
package io.mercedesbenz.da.data.timeslot

import android.util.LruCache

import io.mercedesbenz.da.cache.MemoryCache
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.Timeslot

import java.util.SortedMap

import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class TimeslotMemoryCache @Inject constructor(
    lruCache: LruCache<Any, Any>
) : MemoryCache<TimeslotKey, SortedMap<Day, List<Timeslot>>>(
    lruCache as LruCache<TimeslotKey, SortedMap<Day, List<Timeslot>>>
),
    TimeslotCache
