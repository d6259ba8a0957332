/*
 * Creates FocusCameraOnPreferredDealership objects from a DealershipRepository provider. get()
 * injects through the stored provider, and newInstance() serves callers that already hold a
 * repository.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class FocusCameraOnPreferredDealership_Factory implements Factory<FocusCameraOnPreferredDealership> {
  private final Provider<DealershipRepository> dealershipRepoProvider;

  public FocusCameraOnPreferredDealership_Factory(
      Provider<DealershipRepository> dealershipRepoProvider) {
    this.dealershipRepoProvider = dealershipRepoProvider;
  }

  @Override
  public FocusCameraOnPreferredDealership get() {
    // A fresh FocusCameraOnPreferredDealership is built per call. The repository it receives is
    // whatever the provider yields at that moment.
    return new FocusCameraOnPreferredDealership(dealershipRepoProvider.get());
  }

  public static FocusCameraOnPreferredDealership_Factory create(
      Provider<DealershipRepository> dealershipRepoProvider) {
    return new FocusCameraOnPreferredDealership_Factory(dealershipRepoProvider);
  }

  public static FocusCameraOnPreferredDealership newInstance(
      DealershipRepository dealershipRepo) {
    return new FocusCameraOnPreferredDealership(dealershipRepo);
  }
}
