/*
 * Assembles SdkCarImageRepository objects from four injected dependencies: an image cache, an
 * image mapper, an AuthRepository and a CarRepository. The constructor and create only store the
 * providers. get resolves all four and passes them to newInstance, which calls the repository
 * constructor.
 */
package io.mercedesbenz.da.sdk.car;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.car.CarRepository;

import javax.inject.Provider;

public final class SdkCarImageRepository_Factory implements Factory<SdkCarImageRepository> {
  private final Provider<CarImageCache> carImageCacheProvider;

  private final Provider<CarImageMapper> carImageMapperProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<CarRepository> carRepoProvider;

  public SdkCarImageRepository_Factory(Provider<CarImageCache> carImageCacheProvider,
      Provider<CarImageMapper> carImageMapperProvider, Provider<AuthRepository> authRepoProvider,
      Provider<CarRepository> carRepoProvider) {
    this.carImageCacheProvider = carImageCacheProvider;
    this.carImageMapperProvider = carImageMapperProvider;
    this.authRepoProvider = authRepoProvider;
    this.carRepoProvider = carRepoProvider;
  }

  @Override
  public SdkCarImageRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order cache,
    // mapper, auth, car. If one throws, the later ones are not called and no repository is built.
    return newInstance(carImageCacheProvider.get(), carImageMapperProvider.get(), authRepoProvider.get(), carRepoProvider.get());
  }

  public static SdkCarImageRepository_Factory create(
      Provider<CarImageCache> carImageCacheProvider,
      Provider<CarImageMapper> carImageMapperProvider, Provider<AuthRepository> authRepoProvider,
      Provider<CarRepository> carRepoProvider) {
    return new SdkCarImageRepository_Factory(carImageCacheProvider, carImageMapperProvider, authRepoProvider, carRepoProvider);
  }

  /**
   * The parameter order must match the SdkCarImageRepository constructor.
   */
  public static SdkCarImageRepository newInstance(CarImageCache carImageCache,
      CarImageMapper carImageMapper, AuthRepository authRepo, CarRepository carRepo) {
    return new SdkCarImageRepository(carImageCache, carImageMapper, authRepo, carRepo);
  }
}
