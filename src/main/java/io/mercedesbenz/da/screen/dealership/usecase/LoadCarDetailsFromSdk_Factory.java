/*
 * Builds LoadCarDetailsFromSdk objects from two dependencies, a CarDetailsProvider and an
 * OngoingBookingRepository. Both providers are captured in the constructor and resolved only
 * inside get(), once per created instance. newInstance() skips the providers entirely for callers
 * holding ready objects.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.domain.car.CarDetailsProvider;

import javax.inject.Provider;

public final class LoadCarDetailsFromSdk_Factory implements Factory<LoadCarDetailsFromSdk> {
  private final Provider<CarDetailsProvider> carDetailsProvider;

  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  public LoadCarDetailsFromSdk_Factory(Provider<CarDetailsProvider> carDetailsProvider, Provider<OngoingBookingRepository> ongoingBookingRepoProvider) {
    this.carDetailsProvider = carDetailsProvider;
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
  }

  @Override
  public LoadCarDetailsFromSdk get() {
    // Argument order mirrors the LoadCarDetailsFromSdk constructor, car details first and then the
    // booking repository. Java evaluates the two get() calls in that same order.
    return new LoadCarDetailsFromSdk(carDetailsProvider.get(), ongoingBookingRepoProvider.get());
  }

  public static LoadCarDetailsFromSdk_Factory create(Provider<CarDetailsProvider> carDetailsProvider, Provider<OngoingBookingRepository> ongoingBookingRepoProvider) {
    return new LoadCarDetailsFromSdk_Factory(carDetailsProvider, ongoingBookingRepoProvider);
  }

  public static LoadCarDetailsFromSdk newInstance(CarDetailsProvider carDetailsProvider, OngoingBookingRepository ongoingBookingRepo) {
    return new LoadCarDetailsFromSdk(carDetailsProvider, ongoingBookingRepo);
  }
}
