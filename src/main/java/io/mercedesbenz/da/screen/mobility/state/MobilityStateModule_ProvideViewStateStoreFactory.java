/*
 * Supplies the StateStore of MobilityState for a Fragment by delegating to
 * MobilityStateModule.provideViewStateStore. DaggerMobilityComponent uses the static method
 * directly; the instance form from create resolves its Fragment provider on every get, so each
 * call may yield a new store.
 */
package io.mercedesbenz.da.screen.mobility.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class MobilityStateModule_ProvideViewStateStoreFactory implements Factory<StateStore<MobilityState>> {
  private final Provider<Fragment> fragmentProvider;

  public MobilityStateModule_ProvideViewStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<MobilityState> get() {
    return provideViewStateStore(fragmentProvider.get());
  }

  public static MobilityStateModule_ProvideViewStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new MobilityStateModule_ProvideViewStateStoreFactory(fragmentProvider);
  }

  public static StateStore<MobilityState> provideViewStateStore(Fragment fragment) {
    // A null from the module method raises a NullPointerException here rather than leaving the
    // fragment's stateStore field null.
    return Preconditions.checkNotNull(MobilityStateModule.provideViewStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
