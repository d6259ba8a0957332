/*
 * Produces GetUserLocation objects bound to a UserLocationManager. get() resolves the manager
 * through the stored provider, and newInstance() accepts it directly.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.location.UserLocationManager;

import javax.inject.Provider;

public final class GetUserLocation_Factory implements Factory<GetUserLocation> {
  private final Provider<UserLocationManager> locationManagerProvider;

  public GetUserLocation_Factory(Provider<UserLocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GetUserLocation get() {
    // The manager is looked up at call time rather than in the constructor, so creating the
    // factory does not resolve it.
    return new GetUserLocation(locationManagerProvider.get());
  }

  public static GetUserLocation_Factory create(
      Provider<UserLocationManager> locationManagerProvider) {
    return new GetUserLocation_Factory(locationManagerProvider);
  }

  public static GetUserLocation newInstance(UserLocationManager locationManager) {
    return new GetUserLocation(locationManager);
  }
}
