/*
 * Builds LoadInitialTimeslot from four dependencies, either through Providers held by the factory
 * or directly via newInstance. get() resolves each Provider once per call, in constructor order,
 * and makes a new object every time. create() is a static alias for the constructor, and
 * newInstance skips Providers entirely.
 */
package io.mercedesbenz.da.screen.timeslot.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.domain.timeslot.TimeslotRepository;
import io.mercedesbenz.da.domain.user.UserRepository;
import io.mercedesbenz.da.tracking.BookingTracking;

import javax.inject.Provider;

public final class LoadInitialTimeslot_Factory implements Factory<LoadInitialTimeslot> {
  /**
   * Providers are stored without a null check, so a null Provider fails only when get() runs.
   */
  private final Provider<TimeslotRepository> timeslotRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<BookingTracking> trackerProvider;

  public LoadInitialTimeslot_Factory(Provider<TimeslotRepository> timeslotRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> trackerProvider) {
    this.timeslotRepoProvider = timeslotRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LoadInitialTimeslot get() {
    // Arguments must follow the LoadInitialTimeslot constructor order: timeslot repository, user
    // repository, ongoing booking repository, tracking. Two calls yield two instances unless the
    // Providers themselves return shared objects.
    return new LoadInitialTimeslot(timeslotRepoProvider.get(), userRepoProvider.get(), ongoingBookingRepoProvider.get(), trackerProvider.get());
  }

  public static LoadInitialTimeslot_Factory create(Provider<TimeslotRepository> timeslotRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<BookingTracking> trackerProvider) {
    return new LoadInitialTimeslot_Factory(timeslotRepoProvider, userRepoProvider, ongoingBookingRepoProvider, trackerProvider);
  }

  public static LoadInitialTimeslot newInstance(TimeslotRepository timeslotRepo,
      UserRepository userRepo, OngoingBookingRepository ongoingBookingRepo, BookingTracking tracker) {
    return new LoadInitialTimeslot(timeslotRepo, userRepo, ongoingBookingRepo, tracker);
  }
}
