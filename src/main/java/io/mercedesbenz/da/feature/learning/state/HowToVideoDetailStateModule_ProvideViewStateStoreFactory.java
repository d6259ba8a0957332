/*
 * Supplies the StateStore for HowToVideoDetailState by passing a Fragment taken from the held
 * provider to HowToVideoDetailStateModule.provideViewStateStore. The get method waits until it is
 * called to look up the fragment. The static provideViewStateStore lets a caller that already
 * holds the fragment skip the provider.
 */
package io.mercedesbenz.da.feature.learning.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class HowToVideoDetailStateModule_ProvideViewStateStoreFactory
    implements Factory<StateStore<HowToVideoDetailState>> {
  private final Provider<Fragment> fragmentProvider;

  public HowToVideoDetailStateModule_ProvideViewStateStoreFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<HowToVideoDetailState> get() {
    return provideViewStateStore(fragmentProvider.get());
  }

  public static HowToVideoDetailStateModule_ProvideViewStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new HowToVideoDetailStateModule_ProvideViewStateStoreFactory(fragmentProvider);
  }

  public static StateStore<HowToVideoDetailState> provideViewStateStore(Fragment fragment) {
    // A null result from the module method becomes a NullPointerException with this message, so a
    // consumer never receives a null store.
    return Preconditions.checkNotNull(
        HowToVideoDetailStateModule.provideViewStateStore(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
