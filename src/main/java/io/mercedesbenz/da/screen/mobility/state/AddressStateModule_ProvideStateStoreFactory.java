/*
 * Supplies the StateStore of AddressState for a Fragment by delegating to
 * AddressStateModule.provideStateStore. Callers either use the static provideStateStore with a
 * Fragment in hand or wrap a Fragment provider via create, whose get resolves the Fragment anew on
 * each call.
 */
package io.mercedesbenz.da.screen.mobility.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class AddressStateModule_ProvideStateStoreFactory implements Factory<StateStore<AddressState>> {
  private final Provider<Fragment> fragmentProvider;

  public AddressStateModule_ProvideStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<AddressState> get() {
    return provideStateStore(fragmentProvider.get());
  }

  public static AddressStateModule_ProvideStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AddressStateModule_ProvideStateStoreFactory(fragmentProvider);
  }

  public static StateStore<AddressState> provideStateStore(Fragment fragment) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(AddressStateModule.provideStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
