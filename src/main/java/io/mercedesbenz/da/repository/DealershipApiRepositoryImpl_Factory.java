/*
 * Produces DealershipApiRepositoryImpl objects: the factory keeps an Api provider, resolves it on
 * every get() call and forwards the Api to newInstance, which also builds the repository directly
 * for callers that already hold an Api.
 */
package io.mercedesbenz.da.repository;

import dagger.internal.Factory;

import io.mercedesbenz.da.repository.api.Api;

import javax.inject.Provider;

public final class DealershipApiRepositoryImpl_Factory implements Factory<DealershipApiRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public DealershipApiRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DealershipApiRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static DealershipApiRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    return new DealershipApiRepositoryImpl_Factory(apiProvider);
  }

  public static DealershipApiRepositoryImpl newInstance(Api api) {
    return new DealershipApiRepositoryImpl(api);
  }
}
