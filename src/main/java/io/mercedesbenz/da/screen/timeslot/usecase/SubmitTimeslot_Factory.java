/*
 * Creates SubmitTimeslot from the ongoing booking repository and booking tracking. get() pulls
 * both Providers each time and builds a new instance. newInstance does the same from plain values,
 * and create() is a static alias for the constructor.
 */
package io.mercedesbenz.da.screen.timeslot.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.tracking.BookingTracking;

import javax.inject.Provider;

public final class SubmitTimeslot_Factory implements Factory<SubmitTimeslot> {
  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<BookingTracking> bookingTrackingProvider;

  public SubmitTimeslot_Factory(Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.bookingTrackingProvider = bookingTrackingProvider;
  }

  @Override
  public SubmitTimeslot get() {
    // Provider order follows the SubmitTimeslot constructor. The constructor stores the Providers
    // unchecked, so a null one throws NullPointerException here, at call time.
    return new SubmitTimeslot(ongoingBookingRepoProvider.get(), bookingTrackingProvider.get());
  }

  public static SubmitTimeslot_Factory create(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    return new SubmitTimeslot_Factory(ongoingBookingRepoProvider, bookingTrackingProvider);
  }

  public static SubmitTimeslot newInstance(OngoingBookingRepository ongoingBookingRepo,
      BookingTracking tracker) {
    return new SubmitTimeslot(ongoingBookingRepo, tracker);
  }
}
