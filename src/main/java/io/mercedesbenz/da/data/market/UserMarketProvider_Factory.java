/*
 * Builds UserMarketProvider from a UserRepository taken from its provider on each get(). create()
 * wraps the provider, and newInstance() calls the constructor directly.
 */
package io.mercedesbenz.da.data.market;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.user.UserRepository;

import javax.inject.Provider;

public final class UserMarketProvider_Factory implements Factory<UserMarketProvider> {
  private final Provider<UserRepository> userRepoProvider;

  public UserMarketProvider_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UserMarketProvider get() {
    // A new UserMarketProvider is built per call, each holding whatever UserRepository the
    // provider returns at that moment.
    return newInstance(userRepoProvider.get());
  }

  public static UserMarketProvider_Factory create(Provider<UserRepository> userRepoProvider) {
    return new UserMarketProvider_Factory(userRepoProvider);
  }

  public static UserMarketProvider newInstance(UserRepository userRepo) {
    return new UserMarketProvider(userRepo);
  }
}
