/*
 * Assembles VehicleServiceRepositoryImpl for a Dagger graph from six collaborators: auth, market,
 * service API, user, vehicle-service mapper and cache. One provider per collaborator is stored,
 * and all are resolved only when get() runs. newInstance then passes the resolved objects to the
 * constructor. Here the mapper comes before the cache, the reverse of the payment repository
 * factory's order.
 */
package io.mercedesbenz.da.data.vehicleservice;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.domain.user.UserRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleServiceRepositoryImpl_Factory implements Factory<VehicleServiceRepositoryImpl> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<MarketProvider> marketProvider;

  private final Provider<ServiceApiRepository> serviceApiRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<VehicleServiceMapper> vehicleServiceMapperProvider;

  private final Provider<VehicleServiceCache> vehicleServiceCacheProvider;

  // The constructor stores the providers without calling them, so no collaborator is created until
  // a repository is requested.
  public VehicleServiceRepositoryImpl_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<MarketProvider> marketProvider,
      Provider<ServiceApiRepository> serviceApiRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<VehicleServiceMapper> vehicleServiceMapperProvider,
      Provider<VehicleServiceCache> vehicleServiceCacheProvider) {
    this.authRepoProvider = authRepoProvider;
    this.marketProvider = marketProvider;
    this.serviceApiRepoProvider = serviceApiRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.vehicleServiceMapperProvider = vehicleServiceMapperProvider;
    this.vehicleServiceCacheProvider = vehicleServiceCacheProvider;
  }

  @Override
  public VehicleServiceRepositoryImpl get() {
    // All six providers are resolved on every call, in constructor order. Each get() therefore
    // yields a new repository built from whatever the bindings return at that moment.
    return newInstance(authRepoProvider.get(), marketProvider.get(), serviceApiRepoProvider.get(), userRepoProvider.get(), vehicleServiceMapperProvider.get(), vehicleServiceCacheProvider.get());
  }

  // Works like the constructor and returns a new factory on each call.
  public static VehicleServiceRepositoryImpl_Factory create(
      Provider<AuthRepository> authRepoProvider, Provider<MarketProvider> marketProvider,
      Provider<ServiceApiRepository> serviceApiRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<VehicleServiceMapper> vehicleServiceMapperProvider,
      Provider<VehicleServiceCache> vehicleServiceCacheProvider) {
    return new VehicleServiceRepositoryImpl_Factory(authRepoProvider, marketProvider, serviceApiRepoProvider, userRepoProvider, vehicleServiceMapperProvider, vehicleServiceCacheProvider);
  }

  // Builds the repository directly from resolved objects, skipping the providers entirely.
  public static VehicleServiceRepositoryImpl newInstance(AuthRepository authRepo,
      MarketProvider marketProvider, ServiceApiRepository serviceApiRepository,
      UserRepository userRepository, VehicleServiceMapper vehicleServiceMapper,
      VehicleServiceCache vehicleServiceCache) {
    return new VehicleServiceRepositoryImpl(authRepo, marketProvider, serviceApiRepository, userRepository, vehicleServiceMapper, vehicleServiceCache);
  }
}
