/*
 * Creates AppointmentApiRepositoryImpl objects from a provided Api: get() resolves the Api
 * provider and passes the result to newInstance, while the static create() only wraps a provider
 * without resolving it.
 */
package io.mercedesbenz.da.repository;

import dagger.internal.Factory;

import io.mercedesbenz.da.repository.api.Api;

import javax.inject.Provider;

public final class AppointmentApiRepositoryImpl_Factory implements Factory<AppointmentApiRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public AppointmentApiRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppointmentApiRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static AppointmentApiRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    return new AppointmentApiRepositoryImpl_Factory(apiProvider);
  }

  public static AppointmentApiRepositoryImpl newInstance(Api api) {
    return new AppointmentApiRepositoryImpl(api);
  }
}
