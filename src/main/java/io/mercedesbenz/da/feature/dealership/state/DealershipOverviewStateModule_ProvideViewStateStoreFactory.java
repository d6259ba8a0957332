/*
 * Written by hand in the shape of a generated Dagger factory (no annotation processor runs):
 * supplies DealershipOverviewStateModule.provideViewStateStore for the fragment it is given.
 */
package io.mercedesbenz.da.feature.dealership.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

/**
 * Dagger Factory for the overview screen's state store. Every get() fetches the current Fragment
 * from fragmentProvider and hands it to DealershipOverviewStateModule.provideViewStateStore, so
 * the store is tied to whatever fragment the provider returns at that moment; this class keeps no
 * store of its own.
 */
public final class DealershipOverviewStateModule_ProvideViewStateStoreFactory implements Factory<StateStore<DealershipOverviewState>> {
  private final Provider<Fragment> fragmentProvider;

  public DealershipOverviewStateModule_ProvideViewStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<DealershipOverviewState> get() {
    return provideViewStateStore(fragmentProvider.get());
  }

  /**
   * Equivalent to the constructor; a null provider is accepted here and surfaces only on get().
   */
  public static DealershipOverviewStateModule_ProvideViewStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new DealershipOverviewStateModule_ProvideViewStateStoreFactory(fragmentProvider);
  }

  /**
   * Lets a caller with the fragment in hand skip the provider. It throws NullPointerException with
   * the message shown if the module returns null.
   */
  public static StateStore<DealershipOverviewState> provideViewStateStore(Fragment fragment) {
    return Preconditions.checkNotNull(DealershipOverviewStateModule.provideViewStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
