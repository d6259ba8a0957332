/*
 * Wraps a user agent String in a UserAgentInterceptor by fetching the String from its provider and
 * passing it to OkHttpModule.provideUserAgentInterceptor. The result feeds
 * OkHttpModule_ProvideOkHttpClientFactory.
 */
package io.mercedesbenz.da.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.api.UserAgentInterceptor;

import javax.inject.Provider;

public final class OkHttpModule_ProvideUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  /**
   * A plain Provider<String>, fetched again on every get(), so the interceptor is built from
   * whatever string the provider yields at that moment.
   */
  private final Provider<String> userAgentStringProvider;

  public OkHttpModule_ProvideUserAgentInterceptorFactory(
      Provider<String> userAgentStringProvider) {
    this.userAgentStringProvider = userAgentStringProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideUserAgentInterceptor(userAgentStringProvider.get());
  }

  public static OkHttpModule_ProvideUserAgentInterceptorFactory create(
      Provider<String> userAgentStringProvider) {
    return new OkHttpModule_ProvideUserAgentInterceptorFactory(userAgentStringProvider);
  }

  public static UserAgentInterceptor provideUserAgentInterceptor(String userAgentString) {
    // Only the module's return value is checked; a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        OkHttpModule.provideUserAgentInterceptor(userAgentString),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
