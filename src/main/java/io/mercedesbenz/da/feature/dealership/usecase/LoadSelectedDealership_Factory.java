/*
 * Builds LoadSelectedDealership use cases. The dependency here is a SelectedDealershipRepository,
 * a different type from the DealershipRepository used by the load-by-id and preferred factories.
 * get() resolves it through the stored provider and passes it to newInstance, which constructs a
 * new use case each time.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.SelectedDealershipRepository;

import javax.inject.Provider;

public final class LoadSelectedDealership_Factory implements Factory<LoadSelectedDealership> {
  private final Provider<SelectedDealershipRepository> repoProvider;

  public LoadSelectedDealership_Factory(Provider<SelectedDealershipRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoadSelectedDealership get() {
    // The provider is queried on every get(), never once up front.
    return newInstance(repoProvider.get());
  }

  public static LoadSelectedDealership_Factory create(
      Provider<SelectedDealershipRepository> repoProvider) {
    return new LoadSelectedDealership_Factory(repoProvider);
  }

  public static LoadSelectedDealership newInstance(SelectedDealershipRepository repo) {
    return new LoadSelectedDealership(repo);
  }
}
