/*
 * Creates TokenMemoryCache objects that wrap an Android LruCache taken from the stored provider.
 * The constructor and create only keep the provider, and the cache itself is fetched later, in
 * get.
 */
package io.mercedesbenz.da.sdk.auth;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenMemoryCache_Factory implements Factory<TokenMemoryCache> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public TokenMemoryCache_Factory(Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public TokenMemoryCache get() {
    return newInstance(lruCacheProvider.get());
  }

  public static TokenMemoryCache_Factory create(Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new TokenMemoryCache_Factory(lruCacheProvider);
  }

  /**
   * This path skips the provider and takes a ready LruCache, whose key and value types are not
   * checked.
   */
  public static TokenMemoryCache newInstance(LruCache<Object, Object> lruCache) {
    return new TokenMemoryCache(lruCache);
  }
}
