/*
 * Builds a LoadHowToVideos use case for Dagger's graph from four Providers: a service API
 * repository, the car and auth repositories, and the market provider. create only stores the
 * providers, so nothing is resolved until get runs. get then pulls one value from each provider
 * and passes them, in constructor order, to newInstance.
 */
package io.mercedesbenz.da.feature.learning.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.repository.ServiceApiRepository;

import javax.inject.Provider;

public final class LoadHowToVideos_Factory implements Factory<LoadHowToVideos> {
  private final Provider<ServiceApiRepository> repoProvider;

  private final Provider<CarRepository> carRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<MarketProvider> marketProvider;

  public LoadHowToVideos_Factory(Provider<ServiceApiRepository> repoProvider,
      Provider<CarRepository> carRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<MarketProvider> marketProvider) {
    this.repoProvider = repoProvider;
    this.carRepoProvider = carRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public LoadHowToVideos get() {
    // Every call asks all four providers again, so whether the repositories are shared or new
    // depends on how those providers are scoped. This factory does not decide it.
    return newInstance(repoProvider.get(), carRepoProvider.get(), authRepoProvider.get(), marketProvider.get());
  }

  public static LoadHowToVideos_Factory create(Provider<ServiceApiRepository> repoProvider,
      Provider<CarRepository> carRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<MarketProvider> marketProvider) {
    return new LoadHowToVideos_Factory(repoProvider, carRepoProvider, authRepoProvider, marketProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case directly, without
   * wrapping them in Providers.
   */
  public static LoadHowToVideos newInstance(ServiceApiRepository repo, CarRepository carRepo,
      AuthRepository authRepo, MarketProvider marketProvider) {
    return new LoadHowToVideos(repo, carRepo, authRepo, marketProvider);
  }
}
