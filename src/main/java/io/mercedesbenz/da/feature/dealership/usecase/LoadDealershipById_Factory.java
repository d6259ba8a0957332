/*
 * Builds LoadDealershipById use cases. get() pulls a DealershipRepository from the stored provider
 * and passes it to newInstance, which calls the constructor, so each get() yields a new instance.
 * create() and the public constructor are two equivalent ways to wrap the provider.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class LoadDealershipById_Factory implements Factory<LoadDealershipById> {
  private final Provider<DealershipRepository> repoProvider;

  public LoadDealershipById_Factory(Provider<DealershipRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoadDealershipById get() {
    // The repository is fetched on every call, not cached in this factory.
    return newInstance(repoProvider.get());
  }

  public static LoadDealershipById_Factory create(Provider<DealershipRepository> repoProvider) {
    return new LoadDealershipById_Factory(repoProvider);
  }

  public static LoadDealershipById newInstance(DealershipRepository repo) {
    return new LoadDealershipById(repo);
  }
}
