/*
 * Creates MapZoomIn objects that hold a DealershipRepository. get() uses the stored provider, and
 * newInstance() takes a repository passed by the caller.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.DealershipRepository;

import javax.inject.Provider;

public final class MapZoomIn_Factory implements Factory<MapZoomIn> {
  private final Provider<DealershipRepository> dealershipRepoProvider;

  public MapZoomIn_Factory(Provider<DealershipRepository> dealershipRepoProvider) {
    this.dealershipRepoProvider = dealershipRepoProvider;
  }

  @Override
  public MapZoomIn get() {
    return new MapZoomIn(dealershipRepoProvider.get());
  }

  /**
   * Wraps the provider without resolving it. The repository is first requested when get() is
   * called.
   */
  public static MapZoomIn_Factory create(Provider<DealershipRepository> dealershipRepoProvider) {
    return new MapZoomIn_Factory(dealershipRepoProvider);
  }

  public static MapZoomIn newInstance(DealershipRepository dealershipRepo) {
    return new MapZoomIn(dealershipRepo);
  }
}
