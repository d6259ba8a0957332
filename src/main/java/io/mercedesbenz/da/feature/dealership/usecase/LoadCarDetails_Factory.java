/*
 * Builds LoadCarDetails use cases. The constructor only stores the CarRepository provider. Each
 * get() call then asks that provider for a repository and passes it to newInstance, so every call
 * returns a new LoadCarDetails.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarRepository;

import javax.inject.Provider;

public final class LoadCarDetails_Factory implements Factory<LoadCarDetails> {
  private final Provider<CarRepository> carRepositoryProvider;

  public LoadCarDetails_Factory(Provider<CarRepository> carRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public LoadCarDetails get() {
    // The provider is resolved here rather than in the constructor, so no repository is fetched
    // until a use case is actually requested.
    return newInstance(carRepositoryProvider.get());
  }

  public static LoadCarDetails_Factory create(
      Provider<CarRepository> carRepositoryProvider) {
    return new LoadCarDetails_Factory(carRepositoryProvider);
  }

  public static LoadCarDetails newInstance(CarRepository carRepository) {
    return new LoadCarDetails(carRepository);
  }
}
