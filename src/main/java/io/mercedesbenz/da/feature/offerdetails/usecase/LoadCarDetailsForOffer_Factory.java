/*
 * Builds LoadCarDetailsForOffer use cases from a car repository provider and a car image
 * repository provider. get resolves both providers at call time, while newInstance takes the
 * repositories directly.
 */
package io.mercedesbenz.da.feature.offerdetails.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarImageRepository;
import io.mercedesbenz.da.domain.car.CarRepository;

import javax.inject.Provider;

public final class LoadCarDetailsForOffer_Factory implements Factory<LoadCarDetailsForOffer> {
  private final Provider<CarRepository> carRepoProvider;

  private final Provider<CarImageRepository> carImageRepoProvider;

  public LoadCarDetailsForOffer_Factory(Provider<CarRepository> carRepoProvider,
      Provider<CarImageRepository> carImageRepoProvider) {
    this.carRepoProvider = carRepoProvider;
    this.carImageRepoProvider = carImageRepoProvider;
  }

  @Override
  public LoadCarDetailsForOffer get() {
    // Each call asks both providers again and constructs a new use case. Nothing is cached, so any
    // reuse of the repositories comes only from how the providers are set up.
    return newInstance(carRepoProvider.get(), carImageRepoProvider.get());
  }

  public static LoadCarDetailsForOffer_Factory create(Provider<CarRepository> carRepoProvider,
      Provider<CarImageRepository> carImageRepoProvider) {
    return new LoadCarDetailsForOffer_Factory(carRepoProvider, carImageRepoProvider);
  }

  public static LoadCarDetailsForOffer newInstance(CarRepository carRepo,
      CarImageRepository carImageRepo) {
    return new LoadCarDetailsForOffer(carRepo, carImageRepo);
  }
}
