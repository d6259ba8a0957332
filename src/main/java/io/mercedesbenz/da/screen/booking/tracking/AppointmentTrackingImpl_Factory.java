/*
 * Creates AppointmentTrackingImpl instances from a Tracker, either through get() on a factory made
 * by create, or directly through newInstance.
 */
package io.mercedesbenz.da.screen.booking.tracking;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class AppointmentTrackingImpl_Factory implements Factory<AppointmentTrackingImpl> {
  private final Provider<Tracker> trackerProvider;

  public AppointmentTrackingImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppointmentTrackingImpl get() {
    // Every get() fetches a tracker and builds a new AppointmentTrackingImpl. Unlike the
    // state-store factories, no null check is applied to the tracker.
    return newInstance(trackerProvider.get());
  }

  public static AppointmentTrackingImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new AppointmentTrackingImpl_Factory(trackerProvider);
  }

  public static AppointmentTrackingImpl newInstance(Tracker tracker) {
    return new AppointmentTrackingImpl(tracker);
  }
}
