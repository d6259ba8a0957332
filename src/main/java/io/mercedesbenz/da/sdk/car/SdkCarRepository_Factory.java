/*
 * Produces SdkCarRepository objects wired to a car cache, a car fetcher, a mileage mapper and a
 * TokenRepository. Each get resolves the four providers afresh and builds a new repository, so
 * whether those dependencies are shared depends only on how the providers are bound.
 */
package io.mercedesbenz.da.sdk.car;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.TokenRepository;

import javax.inject.Provider;

public final class SdkCarRepository_Factory implements Factory<SdkCarRepository> {
  private final Provider<CarCache> carCacheProvider;

  private final Provider<CarFetcher> carFetcherProvider;

  private final Provider<CarMileageMapper> carMileageMapperProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SdkCarRepository_Factory(Provider<CarCache> carCacheProvider,
      Provider<CarFetcher> carFetcherProvider,
      Provider<CarMileageMapper> carMileageMapperProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.carCacheProvider = carCacheProvider;
    this.carFetcherProvider = carFetcherProvider;
    this.carMileageMapperProvider = carMileageMapperProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SdkCarRepository get() {
    // Providers are called in argument order, cache first and token repository last. If one
    // throws, the ones after it are not called and no repository is built.
    return newInstance(carCacheProvider.get(), carFetcherProvider.get(), carMileageMapperProvider.get(), tokenRepositoryProvider.get());
  }

  public static SdkCarRepository_Factory create(Provider<CarCache> carCacheProvider,
      Provider<CarFetcher> carFetcherProvider,
      Provider<CarMileageMapper> carMileageMapperProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SdkCarRepository_Factory(carCacheProvider, carFetcherProvider, carMileageMapperProvider, tokenRepositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold the four objects.
   */
  public static SdkCarRepository newInstance(CarCache carCache, CarFetcher carFetcher,
      CarMileageMapper carMileageMapper, TokenRepository tokenRepository) {
    return new SdkCarRepository(carCache, carFetcher, carMileageMapper, tokenRepository);
  }
}
