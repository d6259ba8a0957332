/*
 * Builds UserPressedCall use cases from a DealershipTracking and a DealershipRepository. Both
 * providers are stored by the constructor or by create(). Each get() resolves tracking first and
 * then the repository, and passes them to newInstance, which constructs a new UserPressedCall.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;
import io.mercedesbenz.da.tracking.DealershipTracking;

import javax.inject.Provider;

public final class UserPressedCall_Factory implements Factory<UserPressedCall> {
  private final Provider<DealershipTracking> trackingProvider;

  private final Provider<DealershipRepository> dealershipRepoProvider;

  public UserPressedCall_Factory(Provider<DealershipTracking> trackingProvider,
      Provider<DealershipRepository> dealershipRepoProvider) {
    this.trackingProvider = trackingProvider;
    this.dealershipRepoProvider = dealershipRepoProvider;
  }

  @Override
  public UserPressedCall get() {
    // Tracking precedes the repository in this factory, the reverse of SelectDealership_Factory's
    // order. Because the two types differ, a swapped call fails to compile.
    return newInstance(trackingProvider.get(), dealershipRepoProvider.get());
  }

  public static UserPressedCall_Factory create(Provider<DealershipTracking> trackingProvider,
      Provider<DealershipRepository> dealershipRepoProvider) {
    return new UserPressedCall_Factory(trackingProvider, dealershipRepoProvider);
  }

  public static UserPressedCall newInstance(DealershipTracking tracking,
      DealershipRepository dealershipRepo) {
    return new UserPressedCall(tracking, dealershipRepo);
  }
}
