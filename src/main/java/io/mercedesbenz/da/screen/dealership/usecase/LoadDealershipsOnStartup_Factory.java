/*
 * Assembles LoadDealershipsOnStartup from three collaborators: the use case that loads dealerships
 * at the user's location, the use case that focuses the camera on the preferred dealership or the
 * market, and the UserLocationManager. The two use cases are requested by their UseCase types, so
 * the objects injected are whatever those types are bound to. All three providers are held
 * unresolved and resolved only inside get(), producing a new instance per call.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.location.UserLocationManager;

import javax.inject.Provider;

public final class LoadDealershipsOnStartup_Factory implements Factory<LoadDealershipsOnStartup> {
  private final Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider;

  private final Provider<FocusCameraOnPreferredDealershipOrMarketUseCase> focusCameraOnPreferredDealershipOrMarketProvider;

  private final Provider<UserLocationManager> locationManagerProvider;

  public LoadDealershipsOnStartup_Factory(
      Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider,
      Provider<FocusCameraOnPreferredDealershipOrMarketUseCase> focusCameraOnPreferredDealershipOrMarketProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    this.loadDealershipsAtUserLocationProvider = loadDealershipsAtUserLocationProvider;
    this.focusCameraOnPreferredDealershipOrMarketProvider = focusCameraOnPreferredDealershipOrMarketProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LoadDealershipsOnStartup get() {
    // The three get() calls run left to right, matching the constructor's parameter order: loader,
    // camera use case, then location manager.
    return new LoadDealershipsOnStartup(loadDealershipsAtUserLocationProvider.get(), focusCameraOnPreferredDealershipOrMarketProvider.get(), locationManagerProvider.get());
  }

  public static LoadDealershipsOnStartup_Factory create(
      Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider,
      Provider<FocusCameraOnPreferredDealershipOrMarketUseCase> focusCameraOnPreferredDealershipOrMarketProvider,
      Provider<UserLocationManager> locationManagerProvider) {
    return new LoadDealershipsOnStartup_Factory(loadDealershipsAtUserLocationProvider, focusCameraOnPreferredDealershipOrMarketProvider, locationManagerProvider);
  }

  public static LoadDealershipsOnStartup newInstance(
      LoadDealershipsAtUserLocationUseCase loadDealershipsAtUserLocation,
      FocusCameraOnPreferredDealershipOrMarketUseCase focusCameraOnPreferredDealershipOrMarket,
      UserLocationManager locationManager) {
    // Same wiring as get(), but with already resolved objects, for callers that build the
    // dependencies themselves.
    return new LoadDealershipsOnStartup(loadDealershipsAtUserLocation, focusCameraOnPreferredDealershipOrMarket, locationManager);
  }
}
