/*
 * Builds UserPressedNavigationAtOverview use cases that depend only on DealershipTracking. The
 * constructor or create() stores the provider. Each get() then asks it for a tracking object and
 * forwards it to newInstance, which calls the constructor, so no instance is reused across calls.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.tracking.DealershipTracking;

import javax.inject.Provider;

public final class UserPressedNavigationAtOverview_Factory implements Factory<UserPressedNavigationAtOverview> {
  private final Provider<DealershipTracking> trackingProvider;

  public UserPressedNavigationAtOverview_Factory(Provider<DealershipTracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public UserPressedNavigationAtOverview get() {
    // Resolution happens here on every call, so this factory keeps the provider and never a
    // tracking object.
    return newInstance(trackingProvider.get());
  }

  public static UserPressedNavigationAtOverview_Factory create(
      Provider<DealershipTracking> trackingProvider) {
    return new UserPressedNavigationAtOverview_Factory(trackingProvider);
  }

  public static UserPressedNavigationAtOverview newInstance(DealershipTracking tracking) {
    return new UserPressedNavigationAtOverview(tracking);
  }
}
