/*
 * Supplies VehicleServiceDetailsFlowCoordinatorImpl objects to Dagger. Each get() call reads the
 * current FragmentActivity from the held provider and builds a fresh coordinator from it, so this
 * factory caches no instance.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleServiceDetailsFlowCoordinatorImpl_Factory implements Factory<VehicleServiceDetailsFlowCoordinatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public VehicleServiceDetailsFlowCoordinatorImpl_Factory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public VehicleServiceDetailsFlowCoordinatorImpl get() {
    return new VehicleServiceDetailsFlowCoordinatorImpl(activityProvider.get());
  }

  public static VehicleServiceDetailsFlowCoordinatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new VehicleServiceDetailsFlowCoordinatorImpl_Factory(activityProvider);
  }

  /**
   * Builds a coordinator straight from an activity the caller already holds, without going through
   * a provider.
   */
  public static VehicleServiceDetailsFlowCoordinatorImpl newInstance(FragmentActivity activity) {
    return new VehicleServiceDetailsFlowCoordinatorImpl(activity);
  }
}
