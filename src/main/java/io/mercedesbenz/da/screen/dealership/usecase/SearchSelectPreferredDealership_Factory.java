/*
 * Builds SearchSelectPreferredDealership objects from a DealershipRepository. get() resolves the
 * stored provider and constructs a new instance on every call, while newInstance() uses a
 * repository supplied by the caller.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class SearchSelectPreferredDealership_Factory implements Factory<SearchSelectPreferredDealership> {
  private final Provider<DealershipRepository> dealershipRepositoryProvider;

  public SearchSelectPreferredDealership_Factory(
      Provider<DealershipRepository> dealershipRepositoryProvider) {
    this.dealershipRepositoryProvider = dealershipRepositoryProvider;
  }

  @Override
  public SearchSelectPreferredDealership get() {
    return new SearchSelectPreferredDealership(dealershipRepositoryProvider.get());
  }

  public static SearchSelectPreferredDealership_Factory create(
      Provider<DealershipRepository> dealershipRepositoryProvider) {
    // Only wraps the given provider. No repository is requested until the returned factory's get()
    // runs.
    return new SearchSelectPreferredDealership_Factory(dealershipRepositoryProvider);
  }

  public static SearchSelectPreferredDealership newInstance(
      DealershipRepository dealershipRepository) {
    return new SearchSelectPreferredDealership(dealershipRepository);
  }
}
