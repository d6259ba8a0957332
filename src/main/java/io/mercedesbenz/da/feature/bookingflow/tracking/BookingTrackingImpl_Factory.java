/*
 * Builds BookingTrackingImpl from a Tracker and a Moshi instance supplied by providers. get()
 * resolves both on each call and newInstance() invokes the constructor, so every request yields a
 * new tracking object.
 */
package io.mercedesbenz.da.feature.bookingflow.tracking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class BookingTrackingImpl_Factory implements Factory<BookingTrackingImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Moshi> moshiProvider;

  public BookingTrackingImpl_Factory(Provider<Tracker> trackerProvider, Provider<Moshi> moshiProvider) {
    this.trackerProvider = trackerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BookingTrackingImpl get() {
    // Tracker is resolved before Moshi, in the constructor's parameter order, and a failing
    // provider stops construction before the object exists.
    return newInstance(trackerProvider.get(), moshiProvider.get());
  }

  public static BookingTrackingImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<Moshi> moshiProvider) {
    return new BookingTrackingImpl_Factory(trackerProvider, moshiProvider);
  }

  public static BookingTrackingImpl newInstance(Tracker tracker, Moshi moshi) {
    return new BookingTrackingImpl(tracker, moshi);
  }
}
