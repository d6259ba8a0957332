/*
 * Builds ServiceApiRepositoryImpl objects around an Api taken from a provider; get() performs the
 * lookup each time and newInstance does the construction, so the repository is not cached by this
 * factory.
 */
package io.mercedesbenz.da.repository;

import dagger.internal.Factory;

import io.mercedesbenz.da.repository.api.Api;

import javax.inject.Provider;

public final class ServiceApiRepositoryImpl_Factory implements Factory<ServiceApiRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public ServiceApiRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceApiRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ServiceApiRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    return new ServiceApiRepositoryImpl_Factory(apiProvider);
  }

  public static ServiceApiRepositoryImpl newInstance(Api api) {
    return new ServiceApiRepositoryImpl(api);
  }
}
