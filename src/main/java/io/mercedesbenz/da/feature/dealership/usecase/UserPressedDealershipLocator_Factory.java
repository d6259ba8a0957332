/*
 * Builds UserPressedDealershipLocator use cases with a single DealershipTracking dependency. The
 * field and parameters are named tracker rather than tracking, but the type is the same. get()
 * resolves it through the stored provider and passes it to newInstance, which returns a new use
 * case on each call.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.tracking.DealershipTracking;

import javax.inject.Provider;

public final class UserPressedDealershipLocator_Factory implements Factory<UserPressedDealershipLocator> {
  private final Provider<DealershipTracking> trackerProvider;

  public UserPressedDealershipLocator_Factory(Provider<DealershipTracking> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserPressedDealershipLocator get() {
    // The provider is resolved at request time, not during construction.
    return newInstance(trackerProvider.get());
  }

  public static UserPressedDealershipLocator_Factory create(
      Provider<DealershipTracking> trackerProvider) {
    return new UserPressedDealershipLocator_Factory(trackerProvider);
  }

  public static UserPressedDealershipLocator newInstance(DealershipTracking tracker) {
    return new UserPressedDealershipLocator(tracker);
  }
}
