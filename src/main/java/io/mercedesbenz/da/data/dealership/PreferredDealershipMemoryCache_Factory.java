/*
 * Wraps an Android LruCache in a PreferredDealershipMemoryCache: get() takes a cache from the
 * provider and passes it to the constructor. The cache is typed Object to Object, so keys and
 * values are not type-checked at this level.
 */
package io.mercedesbenz.da.data.dealership;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferredDealershipMemoryCache_Factory
    implements Factory<PreferredDealershipMemoryCache> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public PreferredDealershipMemoryCache_Factory(
      Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public PreferredDealershipMemoryCache get() {
    // Whether repeated calls share one LruCache depends on the provider; this factory fetches a
    // value on every call and keeps none.
    return newInstance(lruCacheProvider.get());
  }

  public static PreferredDealershipMemoryCache_Factory create(
      Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new PreferredDealershipMemoryCache_Factory(lruCacheProvider);
  }

  public static PreferredDealershipMemoryCache newInstance(LruCache<Object, Object> lruCache) {
    return new PreferredDealershipMemoryCache(lruCache);
  }
}
