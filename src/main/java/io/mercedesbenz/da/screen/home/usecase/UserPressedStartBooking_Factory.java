/*
 * Creates UserPressedStartBooking objects for Dagger. Their only dependency is a HomeTracking
 * instance pulled from trackerProvider on each get call, and newInstance accepts the tracker
 * directly.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.tracking.HomeTracking;

import javax.inject.Provider;

public final class UserPressedStartBooking_Factory
    implements Factory<UserPressedStartBooking> {
  private final Provider<HomeTracking> trackerProvider;

  public UserPressedStartBooking_Factory(Provider<HomeTracking> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  /**
   * The factory stores nothing but the provider, so each call yields a new
   * UserPressedStartBooking.
   */
  @Override
  public UserPressedStartBooking get() {
    return new UserPressedStartBooking(trackerProvider.get());
  }

  public static UserPressedStartBooking_Factory create(
      Provider<HomeTracking> trackerProvider) {
    return new UserPressedStartBooking_Factory(trackerProvider);
  }

  public static UserPressedStartBooking newInstance(HomeTracking tracker) {
    return new UserPressedStartBooking(tracker);
  }
}
