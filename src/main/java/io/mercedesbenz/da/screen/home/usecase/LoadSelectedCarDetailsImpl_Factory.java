/*
 * Builds LoadSelectedCarDetailsImpl for Dagger from a car repository and a LoadCarImageUseCase, so
 * this object depends on another use case and not only on repositories. The image use case is
 * resolved through its own provider at get time, just like the repository, and newInstance accepts
 * both values already built.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarRepository;

import javax.inject.Provider;

public final class LoadSelectedCarDetailsImpl_Factory
    implements Factory<LoadSelectedCarDetailsImpl> {
  private final Provider<CarRepository> carRepoProvider;

  private final Provider<LoadCarImageUseCase> loadCarImageUseCaseProvider;

  public LoadSelectedCarDetailsImpl_Factory(
      Provider<CarRepository> carRepoProvider,
      Provider<LoadCarImageUseCase> loadCarImageUseCaseProvider) {
    this.carRepoProvider = carRepoProvider;
    this.loadCarImageUseCaseProvider = loadCarImageUseCaseProvider;
  }

  /**
   * Each call yields a new object built from whatever the two providers hand back at that moment,
   * car repository first.
   */
  @Override
  public LoadSelectedCarDetailsImpl get() {
    return new LoadSelectedCarDetailsImpl(
        carRepoProvider.get(), loadCarImageUseCaseProvider.get());
  }

  public static LoadSelectedCarDetailsImpl_Factory create(
      Provider<CarRepository> carRepoProvider,
      Provider<LoadCarImageUseCase> loadCarImageUseCaseProvider) {
    return new LoadSelectedCarDetailsImpl_Factory(carRepoProvider, loadCarImageUseCaseProvider);
  }

  public static LoadSelectedCarDetailsImpl newInstance(
      CarRepository carRepo, LoadCarImageUseCase loadCarImageUseCase) {
    return new LoadSelectedCarDetailsImpl(carRepo, loadCarImageUseCase);
  }
}
