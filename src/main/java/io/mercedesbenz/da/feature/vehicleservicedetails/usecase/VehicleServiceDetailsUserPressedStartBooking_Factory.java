/*
 * Supplies VehicleServiceDetailsUserPressedStartBooking use cases. get() reads a
 * VehicleServiceTracking from its provider and passes it to the constructor, so a new use case is
 * made on every call.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.tracking.VehicleServiceTracking;

import javax.inject.Provider;

public final class VehicleServiceDetailsUserPressedStartBooking_Factory implements Factory<VehicleServiceDetailsUserPressedStartBooking> {
  /**
   * Typed against VehicleServiceTracking, so whatever binding the graph holds for that type is
   * what the use case receives.
   */
  private final Provider<VehicleServiceTracking> trackerProvider;

  public VehicleServiceDetailsUserPressedStartBooking_Factory(
      Provider<VehicleServiceTracking> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VehicleServiceDetailsUserPressedStartBooking get() {
    return new VehicleServiceDetailsUserPressedStartBooking(trackerProvider.get());
  }

  public static VehicleServiceDetailsUserPressedStartBooking_Factory create(
      Provider<VehicleServiceTracking> trackerProvider) {
    return new VehicleServiceDetailsUserPressedStartBooking_Factory(trackerProvider);
  }

  public static VehicleServiceDetailsUserPressedStartBooking newInstance(
      VehicleServiceTracking tracker) {
    return new VehicleServiceDetailsUserPressedStartBooking(tracker);
  }
}
