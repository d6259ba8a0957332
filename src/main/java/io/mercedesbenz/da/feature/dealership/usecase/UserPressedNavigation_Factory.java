/*
 * Builds UserPressedNavigation use cases from a DealershipTracking and a DealershipRepository,
 * mirroring UserPressedCall_Factory in shape and argument order. The constructor and create() only
 * store the two providers. get() resolves tracking first, then the repository, and passes both to
 * newInstance, which constructs a new UserPressedNavigation each time.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;
import io.mercedesbenz.da.tracking.DealershipTracking;

import javax.inject.Provider;

public final class UserPressedNavigation_Factory implements Factory<UserPressedNavigation> {
  private final Provider<DealershipTracking> trackingProvider;

  private final Provider<DealershipRepository> dealershipRepoProvider;

  public UserPressedNavigation_Factory(Provider<DealershipTracking> trackingProvider,
      Provider<DealershipRepository> dealershipRepoProvider) {
    this.trackingProvider = trackingProvider;
    this.dealershipRepoProvider = dealershipRepoProvider;
  }

  @Override
  public UserPressedNavigation get() {
    // Arguments must follow newInstance's order, tracking then repository. A swap is caught at
    // compile time because the two types differ.
    return newInstance(trackingProvider.get(), dealershipRepoProvider.get());
  }

  public static UserPressedNavigation_Factory create(Provider<DealershipTracking> trackingProvider,
      Provider<DealershipRepository> dealershipRepoProvider) {
    return new UserPressedNavigation_Factory(trackingProvider, dealershipRepoProvider);
  }

  public static UserPressedNavigation newInstance(DealershipTracking tracking,
      DealershipRepository dealershipRepo) {
    return new UserPressedNavigation(tracking, dealershipRepo);
  }
}
