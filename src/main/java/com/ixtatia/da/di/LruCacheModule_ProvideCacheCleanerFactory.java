/*
 * Supplies the CacheCleaner binding by passing a MemoryCacheCleaner from its provider to
 * LruCacheModule.provideCacheCleaner and refusing a null result. get() asks the provider on every
 * call, while the static method serves callers that already hold the implementation.
 */
package com.ixtatia.da.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.cache.CacheCleaner;
import io.mercedesbenz.da.cache.MemoryCacheCleaner;

import javax.inject.Provider;

public final class LruCacheModule_ProvideCacheCleanerFactory implements Factory<CacheCleaner> {
  /**
   * Read once per get(); whether it returns a fresh or a shared cleaner is up to that provider.
   */
  private final Provider<MemoryCacheCleaner> implementationProvider;

  public LruCacheModule_ProvideCacheCleanerFactory(
      Provider<MemoryCacheCleaner> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CacheCleaner get() {
    return provideCacheCleaner(implementationProvider.get());
  }

  public static LruCacheModule_ProvideCacheCleanerFactory create(
      Provider<MemoryCacheCleaner> implementationProvider) {
    return new LruCacheModule_ProvideCacheCleanerFactory(implementationProvider);
  }

  public static CacheCleaner provideCacheCleaner(MemoryCacheCleaner implementation) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.<CacheCleaner>checkNotNull(LruCacheModule.provideCacheCleaner(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
