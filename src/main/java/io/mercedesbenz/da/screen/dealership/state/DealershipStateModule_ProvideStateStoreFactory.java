/*
 * Written by hand in the shape of a generated Dagger factory (no annotation processor runs):
 * supplies DealershipStateModule.provideStateStore for the fragment it is given.
 */
package io.mercedesbenz.da.screen.dealership.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

/**
 * Each get() asks fragmentProvider for a fragment and builds the store from it. The factory caches
 * nothing, so every call returns whatever DealershipStateModule.provideStateStore returns for that
 * fragment.
 */
public final class DealershipStateModule_ProvideStateStoreFactory implements Factory<StateStore<DealershipsState>> {
  private final Provider<Fragment> fragmentProvider;

  public DealershipStateModule_ProvideStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<DealershipsState> get() {
    return provideStateStore(fragmentProvider.get());
  }

  public static DealershipStateModule_ProvideStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new DealershipStateModule_ProvideStateStoreFactory(fragmentProvider);
  }

  /**
   * Static so a caller that already holds the fragment can get the store without building the
   * factory. A null from the module method becomes a NullPointerException with this message,
   * instead of a null store reaching the injected field.
   */
  public static StateStore<DealershipsState> provideStateStore(Fragment fragment) {
    return Preconditions.checkNotNull(DealershipStateModule.provideStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
