/*
 * Builds SelectDealership use cases from a SelectedDealershipRepository and a DealershipTracking.
 * The constructor and create() store both providers. get() resolves the repository first, then the
 * tracking object, and passes both to newInstance, which calls the SelectDealership constructor.
 * Every get() call produces a new SelectDealership.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.SelectedDealershipRepository;
import io.mercedesbenz.da.tracking.DealershipTracking;

import javax.inject.Provider;

public final class SelectDealership_Factory implements Factory<SelectDealership> {
  private final Provider<SelectedDealershipRepository> repoProvider;

  private final Provider<DealershipTracking> trackingProvider;

  public SelectDealership_Factory(Provider<SelectedDealershipRepository> repoProvider,
      Provider<DealershipTracking> trackingProvider) {
    this.repoProvider = repoProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SelectDealership get() {
    // The repository comes first here, whereas the call and navigation factories put tracking
    // first. Callers of create and newInstance must follow this factory's own order.
    return newInstance(repoProvider.get(), trackingProvider.get());
  }

  public static SelectDealership_Factory create(
      Provider<SelectedDealershipRepository> repoProvider,
      Provider<DealershipTracking> trackingProvider) {
    return new SelectDealership_Factory(repoProvider, trackingProvider);
  }

  public static SelectDealership newInstance(SelectedDealershipRepository repo,
      DealershipTracking tracking) {
    return new SelectDealership(repo, tracking);
  }
}
