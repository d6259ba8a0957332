/*
 * Supplies FocusCameraOnPreferredDealershipOrMarket objects wired with a DealershipRepository and
 * two camera use cases. The providers are stored at construction and resolved only when get()
 * runs, so building this factory never requests the dependencies themselves. The camera
 * dependencies are declared as the UseCase types. Whatever is bound to those types is injected,
 * which need not be the classes built by the neighbouring factories.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class FocusCameraOnPreferredDealershipOrMarket_Factory implements Factory<FocusCameraOnPreferredDealershipOrMarket> {
  private final Provider<DealershipRepository> dealershipRepoProvider;
  private final Provider<FocusCameraOnMarketUseCase> focusCameraOnMarketProvider;
  private final Provider<FocusCameraOnPreferredDealershipUseCase> focusCameraOnPreferredDealershipProvider;

  public FocusCameraOnPreferredDealershipOrMarket_Factory(
      Provider<DealershipRepository> dealershipRepoProvider,
      Provider<FocusCameraOnMarketUseCase> focusCameraOnMarketProvider,
      Provider<FocusCameraOnPreferredDealershipUseCase> focusCameraOnPreferredDealershipProvider) {
    this.dealershipRepoProvider = dealershipRepoProvider;
    this.focusCameraOnMarketProvider = focusCameraOnMarketProvider;
    this.focusCameraOnPreferredDealershipProvider = focusCameraOnPreferredDealershipProvider;
  }

  @Override
  public FocusCameraOnPreferredDealershipOrMarket get() {
    // The arguments are resolved left to right and must stay in the constructor's parameter order:
    // repository, market use case, then preferred-dealership use case. Swapping the two use-case
    // providers would be rejected by the type checker only because their types differ.
    return new FocusCameraOnPreferredDealershipOrMarket(dealershipRepoProvider.get(), focusCameraOnMarketProvider.get(), focusCameraOnPreferredDealershipProvider.get());
  }

  public static FocusCameraOnPreferredDealershipOrMarket_Factory create(
      Provider<DealershipRepository> dealershipRepoProvider,
      Provider<FocusCameraOnMarketUseCase> focusCameraOnMarketProvider,
      Provider<FocusCameraOnPreferredDealershipUseCase> focusCameraOnPreferredDealershipProvider) {
    return new FocusCameraOnPreferredDealershipOrMarket_Factory(dealershipRepoProvider, focusCameraOnMarketProvider, focusCameraOnPreferredDealershipProvider);
  }

  public static FocusCameraOnPreferredDealershipOrMarket newInstance(
      DealershipRepository dealershipRepo, FocusCameraOnMarketUseCase focusCameraOnMarket,
      FocusCameraOnPreferredDealershipUseCase focusCameraOnPreferredDealership) {
    return new FocusCameraOnPreferredDealershipOrMarket(dealershipRepo, focusCameraOnMarket, focusCameraOnPreferredDealership);
  }
}
