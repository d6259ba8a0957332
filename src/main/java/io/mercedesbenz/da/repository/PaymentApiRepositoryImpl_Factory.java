/*
 * Supplies PaymentApiRepositoryImpl objects by resolving the held Api provider in get() and
 * passing the Api to newInstance; create() and the constructor only store the provider, so no Api
 * is resolved until get() is called.
 */
package io.mercedesbenz.da.repository;

import dagger.internal.Factory;

import io.mercedesbenz.da.repository.api.Api;

import javax.inject.Provider;

public final class PaymentApiRepositoryImpl_Factory implements Factory<PaymentApiRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public PaymentApiRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentApiRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentApiRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    return new PaymentApiRepositoryImpl_Factory(apiProvider);
  }

  public static PaymentApiRepositoryImpl newInstance(Api api) {
    return new PaymentApiRepositoryImpl(api);
  }
}
