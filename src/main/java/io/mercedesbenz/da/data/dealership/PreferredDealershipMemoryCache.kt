/*
 * Keeps preferred dealerships in a shared, untyped LruCache injected from outside, typed through
 * MemoryCache.
 */
package io.mercedesbenz.da.data.dealership

import android.util.LruCache

import io.mercedesbenz.da.cache.MemoryCache
import io.mercedesbenz.da.domain.dealership.Dealership

import javax.inject.Inject

/**
 * Generic type arguments are erased, so the cast always succeeds and entry types are not checked
 * here.
 */
@Suppress("UNCHECKED_CAST")
internal class PreferredDealershipMemoryCache @Inject constructor(
    lruCache: LruCache<Any, Any>
) : MemoryCache<PreferredDealershipKey, Dealership>(lruCache as LruCache<PreferredDealershipKey, Dealership>),
    PreferredDealershipCache
