/*
 * Creates UserMemoryCache objects wrapping an Android LruCache from the stored provider; every get
 * asks the provider again and builds a new wrapper.
 */
package io.mercedesbenz.da.sdk.user;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMemoryCache_Factory implements Factory<UserMemoryCache> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public UserMemoryCache_Factory(Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public UserMemoryCache get() {
    return newInstance(lruCacheProvider.get());
  }

  public static UserMemoryCache_Factory create(Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new UserMemoryCache_Factory(lruCacheProvider);
  }

  /**
   * Accepts an untyped LruCache<Object, Object>, so nothing here limits what keys or values it
   * holds.
   */
  public static UserMemoryCache newInstance(LruCache<Object, Object> lruCache) {
    return new UserMemoryCache(lruCache);
  }
}
