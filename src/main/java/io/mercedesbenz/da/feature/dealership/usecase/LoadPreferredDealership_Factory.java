/*
 * Builds LoadPreferredDealership use cases from a DealershipRepository, the same dependency type
 * that LoadDealershipById_Factory uses. get() resolves the repository through the stored provider
 * and forwards it to newInstance, which constructs a new use case on every call.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class LoadPreferredDealership_Factory implements Factory<LoadPreferredDealership> {
  private final Provider<DealershipRepository> repoProvider;

  public LoadPreferredDealership_Factory(Provider<DealershipRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoadPreferredDealership get() {
    // The repository is obtained at request time, so this factory holds only the provider and
    // never a repository.
    return newInstance(repoProvider.get());
  }

  public static LoadPreferredDealership_Factory create(Provider<DealershipRepository> repoProvider) {
    return new LoadPreferredDealership_Factory(repoProvider);
  }

  public static LoadPreferredDealership newInstance(DealershipRepository repo) {
    return new LoadPreferredDealership(repo);
  }
}
