/*
 * Assembles LoadOffer use cases from offer, dealership and car repositories for Dagger. The
 * constructor or create stores the three providers and leaves them untouched until get, which
 * resolves all three and passes them in the order LoadOffer's constructor takes them. newInstance
 * does the same wiring for callers that already hold the repositories.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.dealership.DealershipRepository;
import io.mercedesbenz.da.domain.offer.OfferRepository;

import javax.inject.Provider;

public final class LoadOffer_Factory implements Factory<LoadOffer> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<DealershipRepository> dealershipRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  public LoadOffer_Factory(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DealershipRepository> dealershipRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.dealershipRepositoryProvider = dealershipRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
  }

  /**
   * A new LoadOffer is built on each call, and the providers are resolved left to right, offer
   * first and car last. If an earlier provider throws, the later ones are never asked.
   */
  @Override
  public LoadOffer get() {
    return new LoadOffer(
        offerRepositoryProvider.get(),
        dealershipRepositoryProvider.get(),
        carRepositoryProvider.get());
  }

  public static LoadOffer_Factory create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DealershipRepository> dealershipRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider) {
    return new LoadOffer_Factory(
        offerRepositoryProvider, dealershipRepositoryProvider, carRepositoryProvider);
  }

  public static LoadOffer newInstance(
      OfferRepository offerRepository,
      DealershipRepository dealershipRepository,
      CarRepository carRepository) {
    return new LoadOffer(offerRepository, dealershipRepository, carRepository);
  }
}
