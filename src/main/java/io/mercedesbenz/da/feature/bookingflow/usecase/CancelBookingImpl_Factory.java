/*
 * Builds CancelBookingImpl objects for the dependency graph. Each get call pulls one
 * OngoingBookingRepository and one BookingTracking from the two providers and passes them to
 * newInstance, so every call yields a new use case unless the providers hand back shared objects.
 */
package io.mercedesbenz.da.feature.bookingflow.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.tracking.BookingTracking;

import javax.inject.Provider;

public final class CancelBookingImpl_Factory implements Factory<CancelBookingImpl> {
  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<BookingTracking> trackerProvider;

  public CancelBookingImpl_Factory(Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> trackerProvider) {
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CancelBookingImpl get() {
    return newInstance(ongoingBookingRepoProvider.get(), trackerProvider.get());
  }

  public static CancelBookingImpl_Factory create(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> trackerProvider) {
    return new CancelBookingImpl_Factory(ongoingBookingRepoProvider, trackerProvider);
  }

  /**
   * newInstance lets code that already holds both dependencies build the use case directly; the
   * repository comes first and the tracker second, matching the constructor.
   */
  public static CancelBookingImpl newInstance(OngoingBookingRepository ongoingBookingRepo,
      BookingTracking tracker) {
    return new CancelBookingImpl(ongoingBookingRepo, tracker);
  }
}
