/*
 * Assembles OfferRepositoryImpl from the offer API repository, an AuthRepository, a MarketProvider
 * and an OfferMapper. Each get() resolves the four providers in constructor order and passes the
 * values to newInstance; create() only stores the providers. The auth and market dependencies are
 * the same types DealershipRepositoryImpl_Factory takes, so both repositories can be wired to the
 * same bindings.
 */
package io.mercedesbenz.da.data.offer;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.repository.OfferApiRepository;

import javax.inject.Provider;

public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  private final Provider<OfferApiRepository> offerApiRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<MarketProvider> marketProvider;

  /**
   * Typed as the OfferMapper interface, so whichever binding supplies it decides the concrete
   * mapper; OfferMapperImpl_Factory builds one such implementation.
   */
  private final Provider<OfferMapper> mapperProvider;

  public OfferRepositoryImpl_Factory(
      Provider<OfferApiRepository> offerApiRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<MarketProvider> marketProvider,
      Provider<OfferMapper> mapperProvider) {
    this.offerApiRepoProvider = offerApiRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.marketProvider = marketProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferRepositoryImpl get() {
    // Providers are asked in order. An exception from one leaves the later ones uncalled and no
    // repository built.
    return newInstance(
        offerApiRepoProvider.get(),
        authRepoProvider.get(),
        marketProvider.get(),
        mapperProvider.get());
  }

  public static OfferRepositoryImpl_Factory create(
      Provider<OfferApiRepository> offerApiRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<MarketProvider> marketProvider,
      Provider<OfferMapper> mapperProvider) {
    return new OfferRepositoryImpl_Factory(
        offerApiRepoProvider, authRepoProvider, marketProvider, mapperProvider);
  }

  /**
   * Parameter types all differ, so a change to the constructor's order shows up as a compile error
   * here.
   */
  public static OfferRepositoryImpl newInstance(
      OfferApiRepository offerApiRepo,
      AuthRepository authRepo,
      MarketProvider marketProvider,
      OfferMapper mapper) {
    return new OfferRepositoryImpl(offerApiRepo, authRepo, marketProvider, mapper);
  }
}
