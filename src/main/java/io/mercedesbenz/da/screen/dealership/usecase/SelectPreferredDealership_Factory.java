/*
 * Produces SelectPreferredDealership objects from a DealershipRepository. get() resolves the
 * stored provider, and newInstance() takes a repository directly.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class SelectPreferredDealership_Factory implements Factory<SelectPreferredDealership> {
  private final Provider<DealershipRepository> dealershipRepositoryProvider;

  public SelectPreferredDealership_Factory(
      Provider<DealershipRepository> dealershipRepositoryProvider) {
    this.dealershipRepositoryProvider = dealershipRepositoryProvider;
  }

  @Override
  public SelectPreferredDealership get() {
    // A new SelectPreferredDealership is created on every call. Whether its repository is shared
    // with other objects depends on how the provider is bound.
    return new SelectPreferredDealership(dealershipRepositoryProvider.get());
  }

  public static SelectPreferredDealership_Factory create(
      Provider<DealershipRepository> dealershipRepositoryProvider) {
    return new SelectPreferredDealership_Factory(dealershipRepositoryProvider);
  }

  public static SelectPreferredDealership newInstance(
      DealershipRepository dealershipRepository) {
    return new SelectPreferredDealership(dealershipRepository);
  }
}
