/*
 * Supplies LoadSelectedVehicleService use cases, each built around the
 * SelectedVehicleServiceRepository that the held provider returns at the moment get() runs.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.vehicleservice.SelectedVehicleServiceRepository;

import javax.inject.Provider;

public final class LoadSelectedVehicleService_Factory implements Factory<LoadSelectedVehicleService> {
  private final Provider<SelectedVehicleServiceRepository> repoProvider;

  public LoadSelectedVehicleService_Factory(
      Provider<SelectedVehicleServiceRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoadSelectedVehicleService get() {
    return new LoadSelectedVehicleService(repoProvider.get());
  }

  public static LoadSelectedVehicleService_Factory create(
      Provider<SelectedVehicleServiceRepository> repoProvider) {
    return new LoadSelectedVehicleService_Factory(repoProvider);
  }

  /**
   * Skips the provider and builds the use case from a repository the caller already has; nothing
   * is checked for null here.
   */
  public static LoadSelectedVehicleService newInstance(SelectedVehicleServiceRepository repo) {
    return new LoadSelectedVehicleService(repo);
  }
}
