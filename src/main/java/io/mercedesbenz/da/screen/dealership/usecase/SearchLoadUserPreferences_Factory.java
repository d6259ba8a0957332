/*
 * Supplies SearchLoadUserPreferences objects tied to a UserRepository. get() resolves the stored
 * provider per call, while newInstance() accepts a repository directly.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.user.UserRepository;

import javax.inject.Provider;

public final class SearchLoadUserPreferences_Factory implements Factory<SearchLoadUserPreferences> {
  private final Provider<UserRepository> userRepoProvider;

  public SearchLoadUserPreferences_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public SearchLoadUserPreferences get() {
    // The factory holds no state besides the provider, so repeated calls each build an independent
    // SearchLoadUserPreferences from whatever the provider returns.
    return new SearchLoadUserPreferences(userRepoProvider.get());
  }

  public static SearchLoadUserPreferences_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new SearchLoadUserPreferences_Factory(userRepoProvider);
  }

  public static SearchLoadUserPreferences newInstance(UserRepository userRepo) {
    return new SearchLoadUserPreferences(userRepo);
  }
}
