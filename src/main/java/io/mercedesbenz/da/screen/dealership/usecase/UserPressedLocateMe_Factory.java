/*
 * Builds UserPressedLocateMe objects for injection from three Providers: the use case that loads
 * dealerships at the user's location, a UserLocationManager and DealershipTracking. get resolves
 * all three providers on each call and hands the values to newInstance, which calls the
 * constructor in that same order. create only stores the providers. Nothing is cached in this
 * factory, so each get yields a new UserPressedLocateMe.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.location.UserLocationManager;
import io.mercedesbenz.da.tracking.DealershipTracking;

import javax.inject.Provider;

public final class UserPressedLocateMe_Factory implements Factory<UserPressedLocateMe> {
  private final Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider;

  private final Provider<UserLocationManager> locationManagerProvider;

  private final Provider<DealershipTracking> trackingProvider;

  public UserPressedLocateMe_Factory(
      Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider,
      Provider<UserLocationManager> locationManagerProvider,
      Provider<DealershipTracking> trackingProvider) {
    this.loadDealershipsAtUserLocationProvider = loadDealershipsAtUserLocationProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public UserPressedLocateMe get() {
    return newInstance(loadDealershipsAtUserLocationProvider.get(), locationManagerProvider.get(), trackingProvider.get());
  }

  public static UserPressedLocateMe_Factory create(
      Provider<LoadDealershipsAtUserLocationUseCase> loadDealershipsAtUserLocationProvider,
      Provider<UserLocationManager> locationManagerProvider,
      Provider<DealershipTracking> trackingProvider) {
    return new UserPressedLocateMe_Factory(loadDealershipsAtUserLocationProvider, locationManagerProvider, trackingProvider);
  }

  /**
   * The parameter ldauluc has type LoadDealershipsAtUserLocationUseCase. It is passed first,
   * matching the constructor's argument order and the order in which get reads the providers.
   */
  public static UserPressedLocateMe newInstance(
      LoadDealershipsAtUserLocationUseCase ldauluc, UserLocationManager locationManager,
      DealershipTracking dealershipTracking) {
    return new UserPressedLocateMe(ldauluc, locationManager, dealershipTracking);
  }
}
