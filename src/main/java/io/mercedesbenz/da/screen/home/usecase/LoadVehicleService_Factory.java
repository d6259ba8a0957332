/*
 * Produces LoadVehicleService instances for Dagger from a vehicle service repository and a car
 * repository. create only stores the two providers, and the repositories are fetched inside get
 * once per call, so the factory can exist before its dependencies are built. newInstance wires
 * repositories the caller already holds.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.vehicleservice.VehicleServiceRepository;

import javax.inject.Provider;

public final class LoadVehicleService_Factory implements Factory<LoadVehicleService> {
  private final Provider<VehicleServiceRepository> vehicleServiceRepoProvider;

  private final Provider<CarRepository> carRepoProvider;

  public LoadVehicleService_Factory(
      Provider<VehicleServiceRepository> vehicleServiceRepoProvider,
      Provider<CarRepository> carRepoProvider) {
    this.vehicleServiceRepoProvider = vehicleServiceRepoProvider;
    this.carRepoProvider = carRepoProvider;
  }

  /**
   * The service repository is resolved before the car repository because arguments are evaluated
   * left to right. The two types differ, so swapping the providers would not compile.
   */
  @Override
  public LoadVehicleService get() {
    return new LoadVehicleService(vehicleServiceRepoProvider.get(), carRepoProvider.get());
  }

  public static LoadVehicleService_Factory create(
      Provider<VehicleServiceRepository> vehicleServiceRepoProvider,
      Provider<CarRepository> carRepoProvider) {
    return new LoadVehicleService_Factory(vehicleServiceRepoProvider, carRepoProvider);
  }

  public static LoadVehicleService newInstance(
      VehicleServiceRepository vehicleServiceRepo, CarRepository carRepo) {
    return new LoadVehicleService(vehicleServiceRepo, carRepo);
  }
}
