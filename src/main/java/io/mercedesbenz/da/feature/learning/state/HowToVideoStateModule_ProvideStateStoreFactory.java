/*
 * Supplies the StateStore for HowToVideoOverviewState by passing a Fragment taken from the held
 * provider to HowToVideoStateModule.provideStateStore. The get method resolves the fragment only
 * when called. The static provideStateStore serves callers that already hold the fragment.
 */
package io.mercedesbenz.da.feature.learning.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class HowToVideoStateModule_ProvideStateStoreFactory
    implements Factory<StateStore<HowToVideoOverviewState>> {
  private final Provider<Fragment> fragmentProvider;

  public HowToVideoStateModule_ProvideStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<HowToVideoOverviewState> get() {
    return provideStateStore(fragmentProvider.get());
  }

  public static HowToVideoStateModule_ProvideStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new HowToVideoStateModule_ProvideStateStoreFactory(fragmentProvider);
  }

  public static StateStore<HowToVideoOverviewState> provideStateStore(Fragment fragment) {
    // If the module returns null, this throws a NullPointerException carrying the message, rather
    // than passing null on.
    return Preconditions.checkNotNull(
        HowToVideoStateModule.provideStateStore(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
