/*
 * Creates TimeslotMemoryCache objects for a Dagger graph. Each one wraps the LruCache obtained
 * from the stored provider at the moment get() is called.
 */
package io.mercedesbenz.da.data.timeslot;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeslotMemoryCache_Factory implements Factory<TimeslotMemoryCache> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public TimeslotMemoryCache_Factory(Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public TimeslotMemoryCache get() {
    // No LruCache is fetched before this point, and one is fetched per call; whether caches share
    // one depends on the provider's binding.
    return newInstance(lruCacheProvider.get());
  }

  public static TimeslotMemoryCache_Factory create(
      Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new TimeslotMemoryCache_Factory(lruCacheProvider);
  }

  public static TimeslotMemoryCache newInstance(LruCache<Object, Object> lruCache) {
    return new TimeslotMemoryCache(lruCache);
  }
}
