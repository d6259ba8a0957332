/*
 * Builds the OkHttpClient for the app: get() fetches a TokenRefreshAuthenticator and a
 * UserAgentInterceptor from their providers and passes them to OkHttpModule.provideOkHttpClient.
 * This class stores no client, so every get() asks both providers and the module again.
 */
package io.mercedesbenz.da.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.api.TokenRefreshAuthenticator;
import io.mercedesbenz.da.common.api.UserAgentInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the authenticator that OkHttpModule receives as its first argument.
   */
  private final Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;

  /**
   * Supplies the interceptor that OkHttpModule receives as its second argument; it comes from
   * OkHttpModule_ProvideUserAgentInterceptorFactory or an equivalent binding.
   */
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public OkHttpModule_ProvideOkHttpClientFactory(
      Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.tokenRefreshAuthenticatorProvider = tokenRefreshAuthenticatorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The authenticator provider is called before the interceptor provider, so any work either
    // does on creation happens in that order.
    return provideOkHttpClient(tokenRefreshAuthenticatorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientFactory create(
      Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new OkHttpModule_ProvideOkHttpClientFactory(tokenRefreshAuthenticatorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      TokenRefreshAuthenticator tokenRefreshAuthenticator,
      UserAgentInterceptor userAgentInterceptor) {
    // Throws NullPointerException with this message if OkHttpModule returns null, so no injected
    // class receives a null client.
    return Preconditions.checkNotNull(
        OkHttpModule.provideOkHttpClient(tokenRefreshAuthenticator, userAgentInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
