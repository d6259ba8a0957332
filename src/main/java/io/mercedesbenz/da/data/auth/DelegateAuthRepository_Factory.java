/*
 * Builds DelegateAuthRepository objects for Dagger by taking a TokenRepository from its provider
 * each time get() runs and passing it to the constructor. The static create and newInstance
 * methods let callers build the factory, or the repository itself, without a provider.
 */
package io.mercedesbenz.da.data.auth;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.TokenRepository;

import javax.inject.Provider;

public final class DelegateAuthRepository_Factory implements Factory<DelegateAuthRepository> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  public DelegateAuthRepository_Factory(Provider<TokenRepository> tokenRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public DelegateAuthRepository get() {
    // Each call asks the provider again and constructs a new repository, so nothing is cached
    // here.
    return newInstance(tokenRepositoryProvider.get());
  }

  public static DelegateAuthRepository_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new DelegateAuthRepository_Factory(tokenRepositoryProvider);
  }

  public static DelegateAuthRepository newInstance(TokenRepository tokenRepository) {
    return new DelegateAuthRepository(tokenRepository);
  }
}
