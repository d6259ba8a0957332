/*
 * Assembles DealershipRepositoryImpl from six collaborators: authentication, car and market data,
 * the dealership API repository, a preferred-dealership cache and a dealership mapper. The factory
 * keeps one provider per collaborator. Each get() resolves all six in constructor order and passes
 * them to newInstance, which calls the constructor. create() only wraps the providers and resolves
 * nothing, so no dependency is built until get() runs.
 */
package io.mercedesbenz.da.data.dealership;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.repository.DealershipApiRepository;

import javax.inject.Provider;

public final class DealershipRepositoryImpl_Factory
    implements Factory<DealershipRepositoryImpl> {
  /**
   * Providers are stored instead of their values, so every get() asks them afresh and takes
   * whatever instance each one hands out at that moment.
   */
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<CarRepository> carRepoProvider;

  private final Provider<MarketProvider> marketProvider;

  private final Provider<DealershipApiRepository> dealershipApiRepoProvider;

  private final Provider<PreferredDealershipCache> preferredDealershipCacheProvider;

  private final Provider<DealershipMapper> dealershipMapperProvider;

  public DealershipRepositoryImpl_Factory(
      Provider<AuthRepository> authRepoProvider,
      Provider<CarRepository> carRepoProvider,
      Provider<MarketProvider> marketProvider,
      Provider<DealershipApiRepository> dealershipApiRepoProvider,
      Provider<PreferredDealershipCache> preferredDealershipCacheProvider,
      Provider<DealershipMapper> dealershipMapperProvider) {
    this.authRepoProvider = authRepoProvider;
    this.carRepoProvider = carRepoProvider;
    this.marketProvider = marketProvider;
    this.dealershipApiRepoProvider = dealershipApiRepoProvider;
    this.preferredDealershipCacheProvider = preferredDealershipCacheProvider;
    this.dealershipMapperProvider = dealershipMapperProvider;
  }

  @Override
  public DealershipRepositoryImpl get() {
    // The providers are queried left to right in constructor order. If one throws, construction
    // stops and the later providers are never asked.
    return newInstance(
        authRepoProvider.get(),
        carRepoProvider.get(),
        marketProvider.get(),
        dealershipApiRepoProvider.get(),
        preferredDealershipCacheProvider.get(),
        dealershipMapperProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is built until get().
   */
  public static DealershipRepositoryImpl_Factory create(
      Provider<AuthRepository> authRepoProvider,
      Provider<CarRepository> carRepoProvider,
      Provider<MarketProvider> marketProvider,
      Provider<DealershipApiRepository> dealershipApiRepoProvider,
      Provider<PreferredDealershipCache> preferredDealershipCacheProvider,
      Provider<DealershipMapper> dealershipMapperProvider) {
    return new DealershipRepositoryImpl_Factory(
        authRepoProvider,
        carRepoProvider,
        marketProvider,
        dealershipApiRepoProvider,
        preferredDealershipCacheProvider,
        dealershipMapperProvider);
  }

  /**
   * The argument order must match the DealershipRepositoryImpl constructor. Because all six
   * parameter types differ, a reordered constructor would fail to compile here instead of silently
   * swapping arguments.
   */
  public static DealershipRepositoryImpl newInstance(
      AuthRepository authRepo,
      CarRepository carRepo,
      MarketProvider marketProvider,
      DealershipApiRepository dealershipApiRepo,
      PreferredDealershipCache preferredDealershipCache,
      DealershipMapper dealershipMapper) {
    return new DealershipRepositoryImpl(
        authRepo,
        carRepo,
        marketProvider,
        dealershipApiRepo,
        preferredDealershipCache,
        dealershipMapper);
  }
}
