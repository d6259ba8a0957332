/*
 * Creates LoadDealershipsForRegion objects that depend on a DealershipRepository. get() resolves
 * the stored provider, and newInstance() accepts a repository from the caller.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class LoadDealershipsForRegion_Factory implements Factory<LoadDealershipsForRegion> {
  private final Provider<DealershipRepository> dealershipRepoProvider;

  public LoadDealershipsForRegion_Factory(Provider<DealershipRepository> dealershipRepoProvider) {
    this.dealershipRepoProvider = dealershipRepoProvider;
  }

  @Override
  public LoadDealershipsForRegion get() {
    // Each call yields a distinct LoadDealershipsForRegion. Whether they share a repository is
    // decided by the provider's binding, not here.
    return new LoadDealershipsForRegion(dealershipRepoProvider.get());
  }

  public static LoadDealershipsForRegion_Factory create(
      Provider<DealershipRepository> dealershipRepoProvider) {
    return new LoadDealershipsForRegion_Factory(dealershipRepoProvider);
  }

  public static LoadDealershipsForRegion newInstance(DealershipRepository dealershipRepo) {
    return new LoadDealershipsForRegion(dealershipRepo);
  }
}
