/*
 * Supplies LoadWarningLamps instances from four providers: the service API repository, the car
 * repository, the auth repository and the market provider. get() resolves all four on each call
 * and passes them to newInstance. Callers that already hold the objects can call newInstance
 * directly. create() only wraps the providers, so nothing is resolved until get() runs.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.repository.ServiceApiRepository;

import javax.inject.Provider;

public final class LoadWarningLamps_Factory implements Factory<LoadWarningLamps> {
  private final Provider<ServiceApiRepository> repoProvider;

  private final Provider<CarRepository> carRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<MarketProvider> marketProvider;

  public LoadWarningLamps_Factory(Provider<ServiceApiRepository> repoProvider,
      Provider<CarRepository> carRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<MarketProvider> marketProvider) {
    this.repoProvider = repoProvider;
    this.carRepoProvider = carRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public LoadWarningLamps get() {
    // Each provider is queried once per call, in the same order as the LoadWarningLamps
    // constructor parameters, and the instance is not cached here.
    return newInstance(repoProvider.get(), carRepoProvider.get(), authRepoProvider.get(), marketProvider.get());
  }

  public static LoadWarningLamps_Factory create(Provider<ServiceApiRepository> repoProvider,
      Provider<CarRepository> carRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<MarketProvider> marketProvider) {
    return new LoadWarningLamps_Factory(repoProvider, carRepoProvider, authRepoProvider, marketProvider);
  }

  public static LoadWarningLamps newInstance(ServiceApiRepository repository,
      CarRepository carRepository, AuthRepository authRepository, MarketProvider marketProvider) {
    return new LoadWarningLamps(repository, carRepository, authRepository, marketProvider);
  }
}
