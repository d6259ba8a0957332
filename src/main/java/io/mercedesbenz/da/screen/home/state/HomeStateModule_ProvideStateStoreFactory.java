/*
 * Supplies a StateStore<HomeState> to the dependency graph. get() takes a Fragment from the
 * injected provider on every call and passes it to HomeStateModule.provideStateStore, so nothing
 * is cached here.
 */
package io.mercedesbenz.da.screen.home.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class HomeStateModule_ProvideStateStoreFactory implements Factory<StateStore<HomeState>> {
  private final Provider<Fragment> fragmentProvider;

  public HomeStateModule_ProvideStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<HomeState> get() {
    return provideStateStore(fragmentProvider.get());
  }

  public static HomeStateModule_ProvideStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new HomeStateModule_ProvideStateStoreFactory(fragmentProvider);
  }

  public static StateStore<HomeState> provideStateStore(Fragment fragment) {
    // A null store throws a NullPointerException here, at injection time, rather than later inside
    // the fragment that receives it.
    return Preconditions.checkNotNull(HomeStateModule.provideStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
