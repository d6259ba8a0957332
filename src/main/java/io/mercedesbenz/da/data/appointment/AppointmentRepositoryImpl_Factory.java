/*
 * Assembles an AppointmentRepositoryImpl from four collaborators: an AppointmentApiRepository, a
 * UserRepository, a MarketProvider and an AuthRepository. create() stores one provider for each,
 * and get() resolves all four in that order before passing them to newInstance. newInstance calls
 * the constructor with the same order. The factory keeps no state beyond the providers, so every
 * get() returns a new repository.
 */
package io.mercedesbenz.da.data.appointment;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.domain.user.UserRepository;
import io.mercedesbenz.da.repository.AppointmentApiRepository;

import javax.inject.Provider;

public final class AppointmentRepositoryImpl_Factory implements Factory<AppointmentRepositoryImpl> {
  private final Provider<AppointmentApiRepository> appointmentApiRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet the field still holds a
   * Provider of MarketProvider rather than a MarketProvider itself.
   */
  private final Provider<MarketProvider> marketProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AppointmentRepositoryImpl_Factory(
      Provider<AppointmentApiRepository> appointmentApiRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<MarketProvider> marketProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.appointmentApiRepoProvider = appointmentApiRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.marketProvider = marketProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AppointmentRepositoryImpl get() {
    // All four providers are asked on every call, left to right; if any of them throws, no
    // repository is built.
    return newInstance(appointmentApiRepoProvider.get(), userRepoProvider.get(), marketProvider.get(), authRepositoryProvider.get());
  }

  public static AppointmentRepositoryImpl_Factory create(
      Provider<AppointmentApiRepository> appointmentApiRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<MarketProvider> marketProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AppointmentRepositoryImpl_Factory(appointmentApiRepoProvider, userRepoProvider, marketProvider, authRepositoryProvider);
  }

  public static AppointmentRepositoryImpl newInstance(AppointmentApiRepository appointmentApiRepo,
      UserRepository userRepo, MarketProvider marketProvider, AuthRepository authRepository) {
    // The parameters must stay in the order the constructor declares: API repository, user
    // repository, market provider, auth repository.
    return new AppointmentRepositoryImpl(appointmentApiRepo, userRepo, marketProvider, authRepository);
  }
}
