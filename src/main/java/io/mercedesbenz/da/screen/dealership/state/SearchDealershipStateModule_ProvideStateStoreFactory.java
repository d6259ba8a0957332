/*
 * Written by hand in the shape of a generated Dagger factory (no annotation processor runs):
 * supplies SearchDealershipStateModule.provideStateStore for the fragment it is given.
 */
package io.mercedesbenz.da.screen.dealership.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

/**
 * A new factory reads fragmentProvider on every get(), so the store always belongs to the fragment
 * that provider currently returns. The factory keeps no instance of its own between calls.
 */
public final class SearchDealershipStateModule_ProvideStateStoreFactory implements Factory<StateStore<SearchDealershipsState>> {
  private final Provider<Fragment> fragmentProvider;

  public SearchDealershipStateModule_ProvideStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<SearchDealershipsState> get() {
    return provideStateStore(fragmentProvider.get());
  }

  public static SearchDealershipStateModule_ProvideStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new SearchDealershipStateModule_ProvideStateStoreFactory(fragmentProvider);
  }

  /**
   * Static entry point for callers that already hold the fragment. If
   * SearchDealershipStateModule.provideStateStore returns null, checkNotNull throws a
   * NullPointerException with this message, so the search screens never receive a null store.
   */
  public static StateStore<SearchDealershipsState> provideStateStore(Fragment fragment) {
    return Preconditions.checkNotNull(SearchDealershipStateModule.provideStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
