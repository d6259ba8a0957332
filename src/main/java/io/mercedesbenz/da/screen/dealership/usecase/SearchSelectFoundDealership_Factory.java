/*
 * Produces SearchSelectFoundDealership objects backed by a SelectedDealershipRepository. get()
 * resolves it from the stored provider, and newInstance() takes it directly.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.dealership.SelectedDealershipRepository;

import javax.inject.Provider;

public final class SearchSelectFoundDealership_Factory implements Factory<SearchSelectFoundDealership> {
  private final Provider<SelectedDealershipRepository> repoProvider;

  public SearchSelectFoundDealership_Factory(
      Provider<SelectedDealershipRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchSelectFoundDealership get() {
    // The repository is requested at call time, so creating the factory never resolves it. Each
    // call builds a new SearchSelectFoundDealership.
    return new SearchSelectFoundDealership(repoProvider.get());
  }

  public static SearchSelectFoundDealership_Factory create(
      Provider<SelectedDealershipRepository> repoProvider) {
    return new SearchSelectFoundDealership_Factory(repoProvider);
  }

  public static SearchSelectFoundDealership newInstance(SelectedDealershipRepository repo) {
    return new SearchSelectFoundDealership(repo);
  }
}
