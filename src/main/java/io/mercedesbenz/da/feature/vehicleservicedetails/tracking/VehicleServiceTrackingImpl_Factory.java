/*
 * Supplies VehicleServiceTrackingImpl objects: get() reads a Tracker from its provider and wraps
 * it in a new instance each time, while newInstance does the same with a Tracker the caller
 * already holds.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.tracking;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class VehicleServiceTrackingImpl_Factory implements Factory<VehicleServiceTrackingImpl> {
  private final Provider<Tracker> trackerProvider;

  public VehicleServiceTrackingImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VehicleServiceTrackingImpl get() {
    return new VehicleServiceTrackingImpl(trackerProvider.get());
  }

  public static VehicleServiceTrackingImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new VehicleServiceTrackingImpl_Factory(trackerProvider);
  }

  public static VehicleServiceTrackingImpl newInstance(Tracker tracker) {
    return new VehicleServiceTrackingImpl(tracker);
  }
}
