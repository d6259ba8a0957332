/*
 * Builds CarImageMemoryCache objects around an Android LruCache from the stored provider, which is
 * called only from get and never when the factory is created.
 */
package io.mercedesbenz.da.sdk.car;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarImageMemoryCache_Factory implements Factory<CarImageMemoryCache> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public CarImageMemoryCache_Factory(Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public CarImageMemoryCache get() {
    return newInstance(lruCacheProvider.get());
  }

  /**
   * Only wraps the given provider; no cache is created until get runs.
   */
  public static CarImageMemoryCache_Factory create(
      Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new CarImageMemoryCache_Factory(lruCacheProvider);
  }

  public static CarImageMemoryCache newInstance(LruCache<Object, Object> lruCache) {
    return new CarImageMemoryCache(lruCache);
  }
}
