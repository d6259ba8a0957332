/*
 * Builds UserVisitedSettings objects for injection from a Provider of
 * LoadDealershipsAtUserLocationUseCase and a Provider of UserLocationManager. get asks both
 * providers for a value on every call and forwards them to newInstance, so the factory keeps no
 * instance of its own. create stores the providers, and newInstance can be called directly with
 * values already in hand.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.location.UserLocationManager;

import javax.inject.Provider;

public final class UserVisitedSettings_Factory implements Factory<UserVisitedSettings> {
  private final Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider;

  private final Provider<UserLocationManager> locationManagerProvider;

  public UserVisitedSettings_Factory(
      Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    this.loadDealershipsAtUserLocationProvider = loadDealershipsAtUserLocationProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public UserVisitedSettings get() {
    return newInstance(loadDealershipsAtUserLocationProvider.get(), locationManagerProvider.get());
  }

  public static UserVisitedSettings_Factory create(
      Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    return new UserVisitedSettings_Factory(loadDealershipsAtUserLocationProvider, locationManagerProvider);
  }

  /**
   * The use case comes first and the location manager second, the same order in which get reads
   * the providers.
   */
  public static UserVisitedSettings newInstance(LoadDealershipsAtUserLocationUseCase ldauluc,
      UserLocationManager locationManager) {
    return new UserVisitedSettings(ldauluc, locationManager);
  }
}
