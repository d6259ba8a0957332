/*
 * Builds UserSubmittedPermissionDialog objects for injection from two Providers, one for
 * LoadDealershipsAtUserLocationUseCase and one for UserLocationManager. Each get call resolves
 * both providers again and passes the values to newInstance, so every call yields a new object.
 * create just wraps the providers in a new factory. The wiring is the same as in
 * UserVisitedSettings_Factory; only the type built differs.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.location.UserLocationManager;

import javax.inject.Provider;

public final class UserSubmittedPermissionDialog_Factory implements Factory<UserSubmittedPermissionDialog> {
  private final Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider;

  private final Provider<UserLocationManager> locationManagerProvider;

  public UserSubmittedPermissionDialog_Factory(
      Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    this.loadDealershipsAtUserLocationProvider = loadDealershipsAtUserLocationProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public UserSubmittedPermissionDialog get() {
    // The providers are read in field order, so the use-case provider is resolved before the
    // location-manager provider.
    return newInstance(loadDealershipsAtUserLocationProvider.get(), locationManagerProvider.get());
  }

  public static UserSubmittedPermissionDialog_Factory create(
      Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    return new UserSubmittedPermissionDialog_Factory(loadDealershipsAtUserLocationProvider, locationManagerProvider);
  }

  public static UserSubmittedPermissionDialog newInstance(
      LoadDealershipsAtUserLocationUseCase ldauluc, UserLocationManager locationManager) {
    return new UserSubmittedPermissionDialog(ldauluc, locationManager);
  }
}
