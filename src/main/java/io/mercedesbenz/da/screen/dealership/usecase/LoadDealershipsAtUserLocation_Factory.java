/*
 * Supplies LoadDealershipsAtUserLocation objects backed by a DealershipRepository. get() resolves
 * the stored provider and constructs a new instance each time, while newInstance() takes the
 * repository directly.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class LoadDealershipsAtUserLocation_Factory implements Factory<LoadDealershipsAtUserLocation> {
  private final Provider<DealershipRepository> dealershipRepoProvider;

  public LoadDealershipsAtUserLocation_Factory(
      Provider<DealershipRepository> dealershipRepoProvider) {
    this.dealershipRepoProvider = dealershipRepoProvider;
  }

  @Override
  public LoadDealershipsAtUserLocation get() {
    return new LoadDealershipsAtUserLocation(dealershipRepoProvider.get());
  }

  public static LoadDealershipsAtUserLocation_Factory create(
      Provider<DealershipRepository> dealershipRepoProvider) {
    // Only wraps the provider, so nothing is resolved until get() is called on the returned
    // factory.
    return new LoadDealershipsAtUserLocation_Factory(dealershipRepoProvider);
  }

  public static LoadDealershipsAtUserLocation newInstance(
      DealershipRepository dealershipRepo) {
    return new LoadDealershipsAtUserLocation(dealershipRepo);
  }
}
