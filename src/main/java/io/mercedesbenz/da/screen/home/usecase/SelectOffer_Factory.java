/*
 * Supplies SelectOffer objects for Dagger. Each one wraps a SelectedOfferRepository taken from the
 * stored provider when get is called, and newInstance takes the repository directly.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.offer.SelectedOfferRepository;

import javax.inject.Provider;

public final class SelectOffer_Factory implements Factory<SelectOffer> {
  private final Provider<SelectedOfferRepository> repoProvider;

  public SelectOffer_Factory(Provider<SelectedOfferRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * This factory keeps no instance, so every call returns a fresh SelectOffer.
   */
  @Override
  public SelectOffer get() {
    return new SelectOffer(repoProvider.get());
  }

  public static SelectOffer_Factory create(Provider<SelectedOfferRepository> repoProvider) {
    return new SelectOffer_Factory(repoProvider);
  }

  public static SelectOffer newInstance(SelectedOfferRepository selectedOfferRepo) {
    return new SelectOffer(selectedOfferRepo);
  }
}
