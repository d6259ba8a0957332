/*
 * Builds MemoryCacheCleaner instances for Dagger. get creates a new cleaner on every call, using
 * whatever LruCache the provider returns at that moment. create wraps a provider, and newInstance
 * builds a cleaner directly from a cache the caller already holds.
 */
package io.mercedesbenz.da.cache;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryCacheCleaner_Factory implements Factory<MemoryCacheCleaner> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public MemoryCacheCleaner_Factory(Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public MemoryCacheCleaner get() {
    return new MemoryCacheCleaner(lruCacheProvider.get());
  }

  public static MemoryCacheCleaner_Factory create(
      Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new MemoryCacheCleaner_Factory(lruCacheProvider);
  }

  public static MemoryCacheCleaner newInstance(LruCache<Object, Object> lruCache) {
    return new MemoryCacheCleaner(lruCache);
  }
}
