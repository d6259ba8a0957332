/*
 * Supplies the feature's StateStore of VehicleServiceDetailsState. On every get() it asks the
 * fragment provider for a Fragment and hands that Fragment to
 * VehicleServiceDetailsStateModule.provideStateStore.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class VehicleServiceDetailsStateModule_ProvideStateStoreFactory implements Factory<StateStore<VehicleServiceDetailsState>> {
  private final Provider<Fragment> fragmentProvider;

  public VehicleServiceDetailsStateModule_ProvideStateStoreFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<VehicleServiceDetailsState> get() {
    return provideStateStore(fragmentProvider.get());
  }

  public static VehicleServiceDetailsStateModule_ProvideStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new VehicleServiceDetailsStateModule_ProvideStateStoreFactory(fragmentProvider);
  }

  public static StateStore<VehicleServiceDetailsState> provideStateStore(Fragment fragment) {
    // A null result from the module method becomes a NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(VehicleServiceDetailsStateModule.provideStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
