/*
 * Builds SubmitProductsImpl from an ongoing booking repository and a booking tracking object. The
 * factory form keeps a Provider for each and resolves both on every get(). The static
 * newInstance() takes the objects directly. Both pass the repository first and tracking second,
 * the constructor's order.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.tracking.BookingTracking;

import javax.inject.Provider;

public final class SubmitProductsImpl_Factory implements Factory<SubmitProductsImpl> {
  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<BookingTracking> bookingTrackingProvider;

  public SubmitProductsImpl_Factory(Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.bookingTrackingProvider = bookingTrackingProvider;
  }

  /**
   * Both providers are queried on each call, so a new SubmitProductsImpl is returned every time,
   * even if the providers hand back shared objects.
   */
  @Override
  public SubmitProductsImpl get() {
    return new SubmitProductsImpl(ongoingBookingRepoProvider.get(), bookingTrackingProvider.get());
  }

  public static SubmitProductsImpl_Factory create(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> bookingTrackingProvider) {
    return new SubmitProductsImpl_Factory(ongoingBookingRepoProvider, bookingTrackingProvider);
  }

  public static SubmitProductsImpl newInstance(OngoingBookingRepository ongoingBookingRepo,
      BookingTracking bookingTracking) {
    return new SubmitProductsImpl(ongoingBookingRepo, bookingTracking);
  }
}
