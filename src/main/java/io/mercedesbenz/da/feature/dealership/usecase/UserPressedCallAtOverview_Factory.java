/*
 * Builds UserPressedCallAtOverview use cases whose only dependency is DealershipTracking. get()
 * resolves the tracking object through the stored provider and hands it to newInstance, which
 * calls the constructor, so each request yields a new use case.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.tracking.DealershipTracking;

import javax.inject.Provider;

public final class UserPressedCallAtOverview_Factory implements Factory<UserPressedCallAtOverview> {
  private final Provider<DealershipTracking> trackingProvider;

  public UserPressedCallAtOverview_Factory(Provider<DealershipTracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public UserPressedCallAtOverview get() {
    // Tracking is fetched per call, so this factory holds only the provider and never a tracking
    // instance.
    return newInstance(trackingProvider.get());
  }

  public static UserPressedCallAtOverview_Factory create(
      Provider<DealershipTracking> trackingProvider) {
    return new UserPressedCallAtOverview_Factory(trackingProvider);
  }

  public static UserPressedCallAtOverview newInstance(DealershipTracking tracking) {
    return new UserPressedCallAtOverview(tracking);
  }
}
