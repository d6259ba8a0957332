/*
 * Supplies a StateStore<AppointmentDetailsState> for a Fragment by delegating to
 * AppointmentDetailsStateModule.provideBookingDetailsStateStore. The instance form pulls the
 * fragment from a Provider on each get(). The static method lets a component pass a fragment it
 * already holds. Both paths reject a null module result with a NullPointerException.
 */
package io.mercedesbenz.da.screen.booking.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class AppointmentDetailsStateModule_ProvideBookingDetailsStateStoreFactory implements Factory<StateStore<AppointmentDetailsState>> {
  private final Provider<Fragment> fragmentProvider;

  public AppointmentDetailsStateModule_ProvideBookingDetailsStateStoreFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<AppointmentDetailsState> get() {
    // Nothing is cached here, so every get() asks the provider for a fragment and then asks the
    // module for a store.
    return provideBookingDetailsStateStore(fragmentProvider.get());
  }

  public static AppointmentDetailsStateModule_ProvideBookingDetailsStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AppointmentDetailsStateModule_ProvideBookingDetailsStateStoreFactory(fragmentProvider);
  }

  public static StateStore<AppointmentDetailsState> provideBookingDetailsStateStore(
      Fragment fragment) {
    return Preconditions.checkNotNull(AppointmentDetailsStateModule.provideBookingDetailsStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
