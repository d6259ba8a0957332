/*
 * Builds SdkTokenRepository objects for dependency injection, giving each one a TokenCache
 * obtained from the stored provider.
 */
package io.mercedesbenz.da.sdk.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkTokenRepository_Factory implements Factory<SdkTokenRepository> {
  private final Provider<TokenCache> tokenCacheProvider;

  public SdkTokenRepository_Factory(Provider<TokenCache> tokenCacheProvider) {
    this.tokenCacheProvider = tokenCacheProvider;
  }

  @Override
  public SdkTokenRepository get() {
    // The provider is asked on every call, so each new SdkTokenRepository gets whatever TokenCache
    // the provider returns at that moment.
    return newInstance(tokenCacheProvider.get());
  }

  public static SdkTokenRepository_Factory create(Provider<TokenCache> tokenCacheProvider) {
    return new SdkTokenRepository_Factory(tokenCacheProvider);
  }

  public static SdkTokenRepository newInstance(TokenCache tokenCache) {
    return new SdkTokenRepository(tokenCache);
  }
}
