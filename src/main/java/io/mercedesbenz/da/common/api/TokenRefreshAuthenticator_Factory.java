/*
 * Produces TokenRefreshAuthenticator instances for Dagger from a TokenRepository provider. get
 * resolves the repository at each call and constructs a new authenticator around it. The static
 * create and newInstance helpers cover callers that hold a provider or an actual repository.
 */
package io.mercedesbenz.da.common.api;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.TokenRepository;

import javax.inject.Provider;

public final class TokenRefreshAuthenticator_Factory implements Factory<TokenRefreshAuthenticator> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  public TokenRefreshAuthenticator_Factory(Provider<TokenRepository> tokenRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public TokenRefreshAuthenticator get() {
    // The repository is fetched per call, so its scoping decides whether authenticators share one.
    return new TokenRefreshAuthenticator(tokenRepositoryProvider.get());
  }

  public static TokenRefreshAuthenticator_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new TokenRefreshAuthenticator_Factory(tokenRepositoryProvider);
  }

  public static TokenRefreshAuthenticator newInstance(TokenRepository tokenRepository) {
    return new TokenRefreshAuthenticator(tokenRepository);
  }
}
