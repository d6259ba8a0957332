/*
 * Builds LoadSelectedOffer use cases from a single selected-offer repository provider, either
 * through a factory instance or directly through newInstance.
 */
package io.mercedesbenz.da.feature.offerdetails.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.offer.SelectedOfferRepository;

import javax.inject.Provider;

public final class LoadSelectedOffer_Factory implements Factory<LoadSelectedOffer> {
  private final Provider<SelectedOfferRepository> repoProvider;

  public LoadSelectedOffer_Factory(Provider<SelectedOfferRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoadSelectedOffer get() {
    // The provider is resolved on every call, so each get returns a new LoadSelectedOffer.
    return newInstance(repoProvider.get());
  }

  public static LoadSelectedOffer_Factory create(
      Provider<SelectedOfferRepository> repoProvider) {
    return new LoadSelectedOffer_Factory(repoProvider);
  }

  public static LoadSelectedOffer newInstance(SelectedOfferRepository repo) {
    return new LoadSelectedOffer(repo);
  }
}
