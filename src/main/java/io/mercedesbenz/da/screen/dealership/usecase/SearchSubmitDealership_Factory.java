/*
 * Assembles SearchSubmitDealership from an OngoingBookingRepository, a DealershipRepository and
 * BookingTracking. The three providers are captured once in the constructor and resolved only
 * inside get(), which creates a new SearchSubmitDealership per call. newInstance() builds one from
 * objects the caller already holds, bypassing the providers.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.domain.dealership.DealershipRepository;
import io.mercedesbenz.da.tracking.BookingTracking;

import javax.inject.Provider;

public final class SearchSubmitDealership_Factory implements Factory<SearchSubmitDealership> {
  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<DealershipRepository> dealershipRepoProvider;

  private final Provider<BookingTracking> bookingTrackingProvider;

  public SearchSubmitDealership_Factory(Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<DealershipRepository> dealershipRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.dealershipRepoProvider = dealershipRepoProvider;
    this.bookingTrackingProvider = bookingTrackingProvider;
  }

  @Override
  public SearchSubmitDealership get() {
    // Arguments follow the constructor's order: booking repository, dealership repository, then
    // tracking. The three get() calls run in that order. Reordering the providers here would be
    // rejected by the type checker, since each parameter has a different type.
    return new SearchSubmitDealership(ongoingBookingRepoProvider.get(), dealershipRepoProvider.get(), bookingTrackingProvider.get());
  }

  public static SearchSubmitDealership_Factory create(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<DealershipRepository> dealershipRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    return new SearchSubmitDealership_Factory(ongoingBookingRepoProvider, dealershipRepoProvider, bookingTrackingProvider);
  }

  public static SearchSubmitDealership newInstance(
      OngoingBookingRepository ongoingBookingRepo, DealershipRepository dealershipRepo,
      BookingTracking bookingTracking) {
    return new SearchSubmitDealership(ongoingBookingRepo, dealershipRepo, bookingTracking);
  }
}
