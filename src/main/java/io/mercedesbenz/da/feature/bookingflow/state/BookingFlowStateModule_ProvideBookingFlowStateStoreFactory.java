/*
 * Provides the StateStore for BookingFlowState by passing the current FragmentActivity to
 * BookingFlowStateModule.provideBookingFlowStateStore. The activity is taken from its provider on
 * each get(). The module's result is checked for null before it is returned, so a missing store
 * surfaces as an immediate NullPointerException at injection time.
 */
package io.mercedesbenz.da.feature.bookingflow.state;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class BookingFlowStateModule_ProvideBookingFlowStateStoreFactory implements Factory<StateStore<BookingFlowState>> {
  private final Provider<FragmentActivity> activityProvider;

  public BookingFlowStateModule_ProvideBookingFlowStateStoreFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StateStore<BookingFlowState> get() {
    return provideBookingFlowStateStore(activityProvider.get());
  }

  public static BookingFlowStateModule_ProvideBookingFlowStateStoreFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new BookingFlowStateModule_ProvideBookingFlowStateStoreFactory(activityProvider);
  }

  public static StateStore<BookingFlowState> provideBookingFlowStateStore(
      FragmentActivity activity) {
    // Whether repeated calls share one store depends on the module method, since this factory adds
    // no caching of its own.
    return Preconditions.checkNotNull(BookingFlowStateModule.provideBookingFlowStateStore(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
