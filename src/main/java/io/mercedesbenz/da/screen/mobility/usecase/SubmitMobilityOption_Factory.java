/*
 * Supplies SubmitMobilityOption instances from two providers: the ongoing booking repository and
 * the booking tracker. get resolves both providers on every call, in that order, and hands the
 * results to newInstance, which invokes the constructor. create is a static alias for the
 * constructor.
 */
package io.mercedesbenz.da.screen.mobility.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.tracking.BookingTracking;

import javax.inject.Provider;

public final class SubmitMobilityOption_Factory implements Factory<SubmitMobilityOption> {
  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<BookingTracking> bookingTrackingProvider;

  public SubmitMobilityOption_Factory(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.bookingTrackingProvider = bookingTrackingProvider;
  }

  @Override
  public SubmitMobilityOption get() {
    // Each call yields a fresh SubmitMobilityOption, because this factory stores no previously
    // built instance.
    return newInstance(ongoingBookingRepoProvider.get(), bookingTrackingProvider.get());
  }

  public static SubmitMobilityOption_Factory create(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    return new SubmitMobilityOption_Factory(ongoingBookingRepoProvider, bookingTrackingProvider);
  }

  public static SubmitMobilityOption newInstance(OngoingBookingRepository ongoingBookingRepo,
      BookingTracking bookingTracking) {
    return new SubmitMobilityOption(ongoingBookingRepo, bookingTracking);
  }
}
