/*
 * Supplies the global LruCache from LruCacheModule and rejects a null result. The factory holds no
 * state, so create() always returns the same INSTANCE, while each get() calls the module method
 * again.
 */
package com.ixtatia.da.di;

import android.util.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LruCacheModule_ProvideGlobalLruCacheFactory implements Factory<LruCache<Object, Object>> {
  /**
   * A single shared instance, since the factory has no fields.
   */
  private static final LruCacheModule_ProvideGlobalLruCacheFactory INSTANCE = new LruCacheModule_ProvideGlobalLruCacheFactory();

  @Override
  public LruCache<Object, Object> get() {
    return provideGlobalLruCache();
  }

  public static LruCacheModule_ProvideGlobalLruCacheFactory create() {
    return INSTANCE;
  }

  public static LruCache<Object, Object> provideGlobalLruCache() {
    return Preconditions.<LruCache<Object, Object>>checkNotNull(LruCacheModule.provideGlobalLruCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
