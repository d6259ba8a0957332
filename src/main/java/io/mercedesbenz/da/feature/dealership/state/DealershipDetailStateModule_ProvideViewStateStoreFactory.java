/*
 * Written by hand in the shape of a generated Dagger factory (no annotation processor runs):
 * supplies DealershipDetailStateModule.provideViewStateStore for the fragment it is given.
 */
package io.mercedesbenz.da.feature.dealership.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

/**
 * Dagger Factory for the detail screen's state store. get() asks fragmentProvider for the Fragment
 * at call time and passes it to DealershipDetailStateModule.provideViewStateStore; nothing is
 * cached here, so whether two calls share a store depends on the module and the provider.
 */
public final class DealershipDetailStateModule_ProvideViewStateStoreFactory implements Factory<StateStore<DealershipDetailState>> {
  private final Provider<Fragment> fragmentProvider;

  public DealershipDetailStateModule_ProvideViewStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<DealershipDetailState> get() {
    return provideViewStateStore(fragmentProvider.get());
  }

  /**
   * Same as the constructor. The provider is stored unchecked, so a null provider fails only when
   * get() is called.
   */
  public static DealershipDetailStateModule_ProvideViewStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new DealershipDetailStateModule_ProvideViewStateStoreFactory(fragmentProvider);
  }

  /**
   * Static entry for callers that already hold the fragment. A null from the module becomes
   * NullPointerException with the message shown.
   */
  public static StateStore<DealershipDetailState> provideViewStateStore(Fragment fragment) {
    return Preconditions.checkNotNull(DealershipDetailStateModule.provideViewStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
