/*
 * Fills the injectable fields of a VehicleServiceDetailsFlowActivity. injectMembers passes the
 * fragment injector to FlowActivity_MembersInjector, then sets the coordinator field through
 * injectCoordinator, reading each provider once per injection.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.navigation.VehicleServiceDetailsFlowCoordinator;

import javax.inject.Provider;

public final class VehicleServiceDetailsFlowActivity_MembersInjector implements MembersInjector<VehicleServiceDetailsFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;

  private final Provider<VehicleServiceDetailsFlowCoordinator> coordinatorProvider;

  public VehicleServiceDetailsFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<VehicleServiceDetailsFlowCoordinator> coordinatorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<VehicleServiceDetailsFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<VehicleServiceDetailsFlowCoordinator> coordinatorProvider) {
    return new VehicleServiceDetailsFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(VehicleServiceDetailsFlowActivity instance) {
    // Each call to injectMembers asks both providers again, so a provider that is not scoped hands
    // a fresh object to every injected activity.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Writes the field directly, so coordinator must be visible from this package; no null check is
   * made here.
   */
  public static void injectCoordinator(VehicleServiceDetailsFlowActivity instance,
      VehicleServiceDetailsFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
