/*
 * Builds a HomeTrackingImpl around a Tracker. get() asks the provider for a Tracker on each call
 * and returns a new instance every time, while newInstance lets a caller pass a Tracker directly.
 */
package io.mercedesbenz.da.screen.home.tracking;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class HomeTrackingImpl_Factory implements Factory<HomeTrackingImpl> {
  private final Provider<Tracker> trackerProvider;

  public HomeTrackingImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HomeTrackingImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static HomeTrackingImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new HomeTrackingImpl_Factory(trackerProvider);
  }

  public static HomeTrackingImpl newInstance(Tracker tracker) {
    return new HomeTrackingImpl(tracker);
  }
}
