/*
 * Builds SubmitDealership objects for dependency injection, holding one javax.inject Provider for
 * each constructor argument. Each get call pulls a value from all three providers, in the order
 * ongoing-booking repository, dealership repository, booking tracking, and passes them to
 * newInstance. Whether those values are shared between calls therefore depends on the scoping
 * behind each Provider. create is the static entry point that wires the providers in, and
 * newInstance builds an object from values a caller already holds.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.domain.dealership.DealershipRepository;
import io.mercedesbenz.da.tracking.BookingTracking;

import javax.inject.Provider;

public final class SubmitDealership_Factory implements Factory<SubmitDealership> {
  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<DealershipRepository> dealershipRepoProvider;

  private final Provider<BookingTracking> bookingTrackingProvider;

  public SubmitDealership_Factory(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<DealershipRepository> dealershipRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.dealershipRepoProvider = dealershipRepoProvider;
    this.bookingTrackingProvider = bookingTrackingProvider;
  }

  @Override
  public SubmitDealership get() {
    return newInstance(ongoingBookingRepoProvider.get(), dealershipRepoProvider.get(), bookingTrackingProvider.get());
  }

  public static SubmitDealership_Factory create(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<DealershipRepository> dealershipRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    return new SubmitDealership_Factory(ongoingBookingRepoProvider, dealershipRepoProvider, bookingTrackingProvider);
  }

  /**
   * Skips the providers entirely. The argument order must match the SubmitDealership constructor.
   */
  public static SubmitDealership newInstance(OngoingBookingRepository ongoingBookingRepo,
      DealershipRepository dealershipRepo, BookingTracking bookingTracking) {
    return new SubmitDealership(ongoingBookingRepo, dealershipRepo, bookingTracking);
  }
}
