/*
 * Assembles SelectFoundDealership from three dependencies: a SelectedDealershipRepository, a
 * DealershipRepository and DealershipTracking. The providers are stored unresolved in the
 * constructor, and each is resolved once per get() call, so every call returns a new
 * SelectFoundDealership. newInstance() gives the same wiring for callers holding ready objects.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;
import io.mercedesbenz.da.domain.dealership.SelectedDealershipRepository;
import io.mercedesbenz.da.tracking.DealershipTracking;

import javax.inject.Provider;

public final class SelectFoundDealership_Factory implements Factory<SelectFoundDealership> {
  private final Provider<SelectedDealershipRepository> selectedDealershipRepositoryProvider;

  private final Provider<DealershipRepository> dealershipRepoProvider;

  private final Provider<DealershipTracking> trackingProvider;

  public SelectFoundDealership_Factory(
      Provider<SelectedDealershipRepository> selectedDealershipRepositoryProvider,
      Provider<DealershipRepository> dealershipRepoProvider,
      Provider<DealershipTracking> trackingProvider) {
    this.selectedDealershipRepositoryProvider = selectedDealershipRepositoryProvider;
    this.dealershipRepoProvider = dealershipRepoProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SelectFoundDealership get() {
    // Parameter order is the selected-dealership repository, the dealership repository, then
    // tracking, matching the constructor. The two repository types differ, so a swapped order is
    // rejected by the type checker rather than failing at run time.
    return new SelectFoundDealership(selectedDealershipRepositoryProvider.get(), dealershipRepoProvider.get(), trackingProvider.get());
  }

  public static SelectFoundDealership_Factory create(
      Provider<SelectedDealershipRepository> selectedDealershipRepositoryProvider,
      Provider<DealershipRepository> dealershipRepoProvider,
      Provider<DealershipTracking> trackingProvider) {
    return new SelectFoundDealership_Factory(selectedDealershipRepositoryProvider, dealershipRepoProvider, trackingProvider);
  }

  public static SelectFoundDealership newInstance(
      SelectedDealershipRepository selectedDealershipRepository,
      DealershipRepository dealershipRepo, DealershipTracking tracking) {
    return new SelectFoundDealership(selectedDealershipRepository, dealershipRepo, tracking);
  }
}
