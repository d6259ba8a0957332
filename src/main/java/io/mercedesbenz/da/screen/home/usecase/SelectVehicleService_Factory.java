/*
 * Creates SelectVehicleService use cases for Dagger from a SelectedVehicleServiceRepository and a
 * HomeTracking instance. Both providers are held from construction and resolved only inside get,
 * and newInstance accepts both values already resolved.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.vehicleservice.SelectedVehicleServiceRepository;
import io.mercedesbenz.da.tracking.HomeTracking;

import javax.inject.Provider;

public final class SelectVehicleService_Factory implements Factory<SelectVehicleService> {
  private final Provider<SelectedVehicleServiceRepository> repoProvider;

  private final Provider<HomeTracking> trackingProvider;

  public SelectVehicleService_Factory(
      Provider<SelectedVehicleServiceRepository> repoProvider,
      Provider<HomeTracking> trackingProvider) {
    this.repoProvider = repoProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Every call constructs a new SelectVehicleService; repoProvider is resolved before
   * trackingProvider because of left-to-right argument evaluation.
   */
  @Override
  public SelectVehicleService get() {
    return new SelectVehicleService(repoProvider.get(), trackingProvider.get());
  }

  public static SelectVehicleService_Factory create(
      Provider<SelectedVehicleServiceRepository> repoProvider,
      Provider<HomeTracking> trackingProvider) {
    return new SelectVehicleService_Factory(repoProvider, trackingProvider);
  }

  /**
   * Takes the same two dependencies as get but without providers, repository first.
   */
  public static SelectVehicleService newInstance(
      SelectedVehicleServiceRepository selectedVehicleServiceRepo, HomeTracking tracking) {
    return new SelectVehicleService(selectedVehicleServiceRepo, tracking);
  }
}
