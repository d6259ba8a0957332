/*
 * Builds PaymentMemoryCache objects for a Dagger graph by wrapping whatever LruCache the injected
 * provider hands over. The provider is kept and asked again on every get().
 */
package io.mercedesbenz.da.data.payment;

import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMemoryCache_Factory implements Factory<PaymentMemoryCache> {
  private final Provider<LruCache<Object, Object>> lruCacheProvider;

  public PaymentMemoryCache_Factory(Provider<LruCache<Object, Object>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public PaymentMemoryCache get() {
    // The provider is queried on each call, so whether several caches share one LruCache depends
    // on how that binding is scoped.
    return newInstance(lruCacheProvider.get());
  }

  public static PaymentMemoryCache_Factory create(
      Provider<LruCache<Object, Object>> lruCacheProvider) {
    return new PaymentMemoryCache_Factory(lruCacheProvider);
  }

  public static PaymentMemoryCache newInstance(LruCache<Object, Object> lruCache) {
    return new PaymentMemoryCache(lruCache);
  }
}
