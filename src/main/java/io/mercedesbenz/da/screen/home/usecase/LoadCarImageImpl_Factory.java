/*
 * Supplies LoadCarImageImpl instances to Dagger by fetching a CarImageRepository from its provider
 * each time get is called; create covers construction from a provider and newInstance covers
 * direct construction.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarImageRepository;

import javax.inject.Provider;

public final class LoadCarImageImpl_Factory implements Factory<LoadCarImageImpl> {
  private final Provider<CarImageRepository> carImageRepositoryProvider;

  public LoadCarImageImpl_Factory(Provider<CarImageRepository> carImageRepositoryProvider) {
    this.carImageRepositoryProvider = carImageRepositoryProvider;
  }

  @Override
  public LoadCarImageImpl get() {
    return new LoadCarImageImpl(carImageRepositoryProvider.get());
  }

  public static LoadCarImageImpl_Factory create(
      Provider<CarImageRepository> carImageRepositoryProvider) {
    return new LoadCarImageImpl_Factory(carImageRepositoryProvider);
  }

  /**
   * Skips the provider and wires the given repository straight in, so the caller decides where
   * that repository comes from.
   */
  public static LoadCarImageImpl newInstance(CarImageRepository carImageRepository) {
    return new LoadCarImageImpl(carImageRepository);
  }
}
