/*
 * Supplies BookingFlowCoordinatorImpl objects to Dagger by pulling a FragmentActivity and an
 * OngoingBookingRepository from their providers and handing both to the constructor. create()
 * keeps the two providers, get() resolves them on each call, and newInstance() is the plain
 * constructor path that wiring code can call directly with values it already holds.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;

import javax.inject.Provider;

public final class BookingFlowCoordinatorImpl_Factory implements Factory<BookingFlowCoordinatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  public BookingFlowCoordinatorImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider) {
    this.activityProvider = activityProvider;
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
  }

  @Override
  public BookingFlowCoordinatorImpl get() {
    // The activity is resolved before the repository, matching the constructor's argument order,
    // and each get() asks both providers again and builds a new object.
    return newInstance(activityProvider.get(), ongoingBookingRepoProvider.get());
  }

  public static BookingFlowCoordinatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider) {
    return new BookingFlowCoordinatorImpl_Factory(activityProvider, ongoingBookingRepoProvider);
  }

  public static BookingFlowCoordinatorImpl newInstance(FragmentActivity activity,
      OngoingBookingRepository ongoingBookingRepo) {
    return new BookingFlowCoordinatorImpl(activity, ongoingBookingRepo);
  }
}
