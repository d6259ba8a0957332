/*
 * Builds OfferMapperImpl around a DealershipMapper, the same type DealershipRepositoryImpl_Factory
 * injects, so building offers and building dealerships both draw on a DealershipMapper provider.
 */
package io.mercedesbenz.da.data.offer;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.dealership.DealershipMapper;

import javax.inject.Provider;

public final class OfferMapperImpl_Factory implements Factory<OfferMapperImpl> {
  private final Provider<DealershipMapper> dealershipMapperProvider;

  public OfferMapperImpl_Factory(Provider<DealershipMapper> dealershipMapperProvider) {
    this.dealershipMapperProvider = dealershipMapperProvider;
  }

  @Override
  public OfferMapperImpl get() {
    // Each call fetches the DealershipMapper anew and returns a fresh OfferMapperImpl.
    return newInstance(dealershipMapperProvider.get());
  }

  public static OfferMapperImpl_Factory create(Provider<DealershipMapper> dealershipMapperProvider) {
    return new OfferMapperImpl_Factory(dealershipMapperProvider);
  }

  public static OfferMapperImpl newInstance(DealershipMapper dealershipMapper) {
    return new OfferMapperImpl(dealershipMapper);
  }
}
