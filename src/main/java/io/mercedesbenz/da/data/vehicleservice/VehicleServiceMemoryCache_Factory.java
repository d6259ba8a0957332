/*
 * Creates VehicleServiceMemoryCache objects for a Dagger graph by wrapping an LruCache taken from
 * the injected provider. The factory itself holds only that provider.
 */
package io.mercedesbenz.da.data.vehicleservice;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleServiceMemoryCache_Factory implements Factory<VehicleServiceMemoryCache> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public VehicleServiceMemoryCache_Factory(Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public VehicleServiceMemoryCache get() {
    // The LruCache is fetched on each call rather than at construction, so whether caches share
    // one depends on how its binding is scoped.
    return newInstance(lruCacheProvider.get());
  }

  public static VehicleServiceMemoryCache_Factory create(
      Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new VehicleServiceMemoryCache_Factory(lruCacheProvider);
  }

  public static VehicleServiceMemoryCache newInstance(LruCache<Object, Object> lruCache) {
    return new VehicleServiceMemoryCache(lruCache);
  }
}
