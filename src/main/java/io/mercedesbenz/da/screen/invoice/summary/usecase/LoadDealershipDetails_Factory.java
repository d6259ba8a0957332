/*
 * Builds LoadDealershipDetails use cases from a DealershipRepository, either lazily through a held
 * Provider or directly through the static newInstance.
 */
package io.mercedesbenz.da.screen.invoice.summary.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class LoadDealershipDetails_Factory implements Factory<LoadDealershipDetails> {
  private final Provider<DealershipRepository> dealershipRepositoryProvider;

  public LoadDealershipDetails_Factory(Provider<DealershipRepository> dealershipRepositoryProvider) {
    this.dealershipRepositoryProvider = dealershipRepositoryProvider;
  }

  @Override
  public LoadDealershipDetails get() {
    // Asks the provider for a repository on every call, so each get returns a new use case;
    // whether the repository itself is shared depends on the provider.
    return newInstance(dealershipRepositoryProvider.get());
  }

  public static LoadDealershipDetails_Factory create(
      Provider<DealershipRepository> dealershipRepositoryProvider) {
    return new LoadDealershipDetails_Factory(dealershipRepositoryProvider);
  }

  /**
   * Static path for a caller that already holds a repository; it adds no null check.
   */
  public static LoadDealershipDetails newInstance(DealershipRepository dealershipRepository) {
    return new LoadDealershipDetails(dealershipRepository);
  }
}
