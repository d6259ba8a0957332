/*
 * Produces LoadUserPreferences objects from a UserRepository. get() resolves it through the stored
 * provider, and newInstance() takes it directly.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.user.UserRepository;

import javax.inject.Provider;

public final class LoadUserPreferences_Factory implements Factory<LoadUserPreferences> {
  private final Provider<UserRepository> userRepoProvider;

  public LoadUserPreferences_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public LoadUserPreferences get() {
    // The repository is looked up per call. Each LoadUserPreferences is new, while the repository
    // may be shared depending on its binding.
    return new LoadUserPreferences(userRepoProvider.get());
  }

  public static LoadUserPreferences_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new LoadUserPreferences_Factory(userRepoProvider);
  }

  public static LoadUserPreferences newInstance(UserRepository userRepo) {
    return new LoadUserPreferences(userRepo);
  }
}
