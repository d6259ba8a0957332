/*
 * Builds FocusCameraOnMarket instances for Dagger from a MarketProvider. get() goes through the
 * stored provider, while newInstance() takes a MarketProvider the caller already holds.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.market.MarketProvider;

import javax.inject.Provider;

public final class FocusCameraOnMarket_Factory implements Factory<FocusCameraOnMarket> {
  private final Provider<MarketProvider> marketProvider;

  public FocusCameraOnMarket_Factory(Provider<MarketProvider> marketProvider) {
    this.marketProvider = marketProvider;
  }

  @Override
  public FocusCameraOnMarket get() {
    // Resolves the provider on every call, so each result is a new object. Whether the
    // MarketProvider itself is shared depends on how it is bound.
    return new FocusCameraOnMarket(marketProvider.get());
  }

  public static FocusCameraOnMarket_Factory create(Provider<MarketProvider> marketProvider) {
    return new FocusCameraOnMarket_Factory(marketProvider);
  }

  public static FocusCameraOnMarket newInstance(MarketProvider marketProvider) {
    return new FocusCameraOnMarket(marketProvider);
  }
}
