/*
 * Creates CarMemoryCache objects backed by an Android LruCache from the stored provider; each get
 * call asks the provider again and wraps the result in a new CarMemoryCache.
 */
package io.mercedesbenz.da.sdk.car;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarMemoryCache_Factory implements Factory<CarMemoryCache> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public CarMemoryCache_Factory(Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public CarMemoryCache get() {
    return newInstance(lruCacheProvider.get());
  }

  public static CarMemoryCache_Factory create(Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new CarMemoryCache_Factory(lruCacheProvider);
  }

  /**
   * Takes an LruCache<Object, Object>, so the keys and values it stores are not type-checked here.
   */
  public static CarMemoryCache newInstance(LruCache<Object, Object> lruCache) {
    return new CarMemoryCache(lruCache);
  }
}
