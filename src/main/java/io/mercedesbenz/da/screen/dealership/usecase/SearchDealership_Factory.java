/*
 * Builds SearchDealership objects from a DealershipRepository and a CarRepository. The constructor
 * stores both providers, and get() resolves them and constructs a new SearchDealership on every
 * call. newInstance() does the same with objects the caller already holds.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class SearchDealership_Factory implements Factory<SearchDealership> {
  private final Provider<DealershipRepository> dealershipRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  public SearchDealership_Factory(Provider<DealershipRepository> dealershipRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider) {
    this.dealershipRepositoryProvider = dealershipRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public SearchDealership get() {
    // The dealership repository comes first and the car repository second, matching
    // SearchDealership's constructor. Both get() calls run in that order each time.
    return new SearchDealership(dealershipRepositoryProvider.get(), carRepositoryProvider.get());
  }

  public static SearchDealership_Factory create(
      Provider<DealershipRepository> dealershipRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider) {
    return new SearchDealership_Factory(dealershipRepositoryProvider, carRepositoryProvider);
  }

  public static SearchDealership newInstance(DealershipRepository dealershipRepository,
      CarRepository carRepository) {
    return new SearchDealership(dealershipRepository, carRepository);
  }
}
