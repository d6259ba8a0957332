/*
 * Constructs ApiImpl from an ApiStageConfigSelector and an OkHttpClient, each obtained from a
 * provider. get() resolves both providers on every call and passes them to newInstance, while
 * create() and the constructor only store the providers.
 */
package io.mercedesbenz.da.repository.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiImpl_Factory implements Factory<ApiImpl> {
  private final Provider<ApiStageConfigSelector> apiStageProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiImpl_Factory(Provider<ApiStageConfigSelector> apiStageProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.apiStageProvider = apiStageProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiImpl get() {
    // The stage selector is resolved before the HTTP client, matching the parameter order of the
    // ApiImpl constructor.
    return newInstance(apiStageProvider.get(), okHttpClientProvider.get());
  }

  public static ApiImpl_Factory create(Provider<ApiStageConfigSelector> apiStageProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiImpl_Factory(apiStageProvider, okHttpClientProvider);
  }

  public static ApiImpl newInstance(ApiStageConfigSelector apiStageConfigSelector,
      OkHttpClient okHttpClient) {
    return new ApiImpl(apiStageConfigSelector, okHttpClient);
  }
}
