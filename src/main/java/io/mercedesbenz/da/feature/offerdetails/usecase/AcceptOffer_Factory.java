/*
 * Builds AcceptOffer use cases from two providers, one for car details and one for the ongoing
 * booking repository. Callers either keep a factory made by create and call get, or pass ready
 * dependencies straight to newInstance.
 */
package io.mercedesbenz.da.feature.offerdetails.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.domain.car.CarDetailsProvider;

import javax.inject.Provider;

public final class AcceptOffer_Factory implements Factory<AcceptOffer> {
  private final Provider<CarDetailsProvider> carDetailsProvider;

  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  public AcceptOffer_Factory(Provider<CarDetailsProvider> carDetailsProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider) {
    this.carDetailsProvider = carDetailsProvider;
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
  }

  @Override
  public AcceptOffer get() {
    // Both providers are resolved on every call and a fresh AcceptOffer is returned. Nothing is
    // cached here, so whether instances are shared depends only on the providers themselves.
    return newInstance(carDetailsProvider.get(), ongoingBookingRepoProvider.get());
  }

  public static AcceptOffer_Factory create(Provider<CarDetailsProvider> carDetailsProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider) {
    return new AcceptOffer_Factory(carDetailsProvider, ongoingBookingRepoProvider);
  }

  public static AcceptOffer newInstance(CarDetailsProvider carDetailsProvider,
      OngoingBookingRepository ongoingBookingRepo) {
    return new AcceptOffer(carDetailsProvider, ongoingBookingRepo);
  }
}
