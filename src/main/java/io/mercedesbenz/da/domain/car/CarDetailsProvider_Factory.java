/*
 * Builds CarDetailsProvider objects for Dagger. create keeps providers for CarRepository and
 * OngoingBookingRepository. Each get call reads one value from each provider, in that order, and
 * passes them to newInstance, which runs the constructor. Nothing is cached here, so each get
 * yields a new CarDetailsProvider, whatever scope the supplied providers apply themselves.
 */
package io.mercedesbenz.da.domain.car;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;

import javax.inject.Provider;

public final class CarDetailsProvider_Factory implements Factory<CarDetailsProvider> {
  private final Provider<CarRepository> carRepoProvider;

  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  public CarDetailsProvider_Factory(Provider<CarRepository> carRepoProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider) {
    this.carRepoProvider = carRepoProvider;
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
  }

  @Override
  public CarDetailsProvider get() {
    return newInstance(carRepoProvider.get(), ongoingBookingRepoProvider.get());
  }

  public static CarDetailsProvider_Factory create(Provider<CarRepository> carRepoProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider) {
    return new CarDetailsProvider_Factory(carRepoProvider, ongoingBookingRepoProvider);
  }

  /**
   * Direct construction path for when both repositories are already at hand.
   */
  public static CarDetailsProvider newInstance(CarRepository carRepo,
      OngoingBookingRepository ongoingBookingRepo) {
    return new CarDetailsProvider(carRepo, ongoingBookingRepo);
  }
}
