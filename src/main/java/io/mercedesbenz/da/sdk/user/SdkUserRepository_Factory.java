/*
 * Creates SdkUserRepository objects from an AuthRepository, a UserMapper and a UserCache. The
 * providers are stored at construction and resolved only when get runs. get then passes the three
 * results to newInstance, which calls the repository constructor.
 */
package io.mercedesbenz.da.sdk.user;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;

import javax.inject.Provider;

public final class SdkUserRepository_Factory implements Factory<SdkUserRepository> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<UserMapper> mapperProvider;

  private final Provider<UserCache> cacheProvider;

  public SdkUserRepository_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<UserMapper> mapperProvider, Provider<UserCache> cacheProvider) {
    this.authRepoProvider = authRepoProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SdkUserRepository get() {
    // Providers are called in the order auth repository, mapper, cache; if one fails, the later
    // ones are not called.
    return newInstance(authRepoProvider.get(), mapperProvider.get(), cacheProvider.get());
  }

  public static SdkUserRepository_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<UserMapper> mapperProvider, Provider<UserCache> cacheProvider) {
    return new SdkUserRepository_Factory(authRepoProvider, mapperProvider, cacheProvider);
  }

  public static SdkUserRepository newInstance(AuthRepository authRepo, UserMapper mapper,
      UserCache cache) {
    return new SdkUserRepository(authRepo, mapper, cache);
  }
}
