/*
 * Turns a provided Api into a new OfferApiRepositoryImpl: each get() resolves the stored provider
 * and delegates to newInstance, while create() only captures the provider for later lookups.
 */
package io.mercedesbenz.da.repository;

import dagger.internal.Factory;

import io.mercedesbenz.da.repository.api.Api;

import javax.inject.Provider;

public final class OfferApiRepositoryImpl_Factory implements Factory<OfferApiRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public OfferApiRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferApiRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static OfferApiRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    return new OfferApiRepositoryImpl_Factory(apiProvider);
  }

  public static OfferApiRepositoryImpl newInstance(Api api) {
    return new OfferApiRepositoryImpl(api);
  }
}
