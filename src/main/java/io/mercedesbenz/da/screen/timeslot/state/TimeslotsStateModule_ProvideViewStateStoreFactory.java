/*
 * Supplies the timeslot screen's StateStore from a Fragment, either through the Provider-backed
 * get() or through the static provideViewStateStore that the component calls directly. Both paths
 * delegate to TimeslotsStateModule and reject a null result.
 */
package io.mercedesbenz.da.screen.timeslot.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class TimeslotsStateModule_ProvideViewStateStoreFactory implements Factory<StateStore<TimeslotsState>> {
  private final Provider<Fragment> fragmentProvider;

  public TimeslotsStateModule_ProvideViewStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<TimeslotsState> get() {
    // The fragment Provider is read on every call, so this factory caches nothing.
    return provideViewStateStore(fragmentProvider.get());
  }

  public static TimeslotsStateModule_ProvideViewStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new TimeslotsStateModule_ProvideViewStateStoreFactory(fragmentProvider);
  }

  public static StateStore<TimeslotsState> provideViewStateStore(Fragment fragment) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(TimeslotsStateModule.provideViewStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
