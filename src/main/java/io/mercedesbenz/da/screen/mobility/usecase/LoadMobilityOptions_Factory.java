/*
 * Builds LoadMobilityOptions objects for a Dagger object graph from five javax.inject Providers,
 * one for each constructor dependency. The constructor, or the static create, stores the
 * providers. Each get call then asks every provider for a value and passes the values to
 * newInstance, which calls the LoadMobilityOptions constructor. Nothing is cached here, so whether
 * repeated get calls share dependencies depends only on what the providers return.
 */
package io.mercedesbenz.da.screen.mobility.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.domain.user.UserRepository;
import io.mercedesbenz.da.repository.AppointmentApiRepository;

import javax.inject.Provider;

public final class LoadMobilityOptions_Factory implements Factory<LoadMobilityOptions> {
  /**
   * Providers are held rather than values, so dependencies are resolved at each get call and not
   * when the factory is built.
   */
  private final Provider<AppointmentApiRepository> appointmentApiRepoProvider;

  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<MarketProvider> marketProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public LoadMobilityOptions_Factory(Provider<AppointmentApiRepository> appointmentApiRepoProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<MarketProvider> marketProvider, Provider<UserRepository> userRepoProvider,
      Provider<AuthRepository> authRepoProvider) {
    this.appointmentApiRepoProvider = appointmentApiRepoProvider;
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.marketProvider = marketProvider;
    this.userRepoProvider = userRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public LoadMobilityOptions get() {
    // The providers are called left to right, from the appointment repository to the auth
    // repository; if one throws, construction stops before any later provider is asked.
    return newInstance(appointmentApiRepoProvider.get(), ongoingBookingRepoProvider.get(), marketProvider.get(), userRepoProvider.get(), authRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks on the providers.
   */
  public static LoadMobilityOptions_Factory create(
      Provider<AppointmentApiRepository> appointmentApiRepoProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<MarketProvider> marketProvider, Provider<UserRepository> userRepoProvider,
      Provider<AuthRepository> authRepoProvider) {
    return new LoadMobilityOptions_Factory(appointmentApiRepoProvider, ongoingBookingRepoProvider, marketProvider, userRepoProvider, authRepoProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case directly, without
   * going through providers.
   */
  public static LoadMobilityOptions newInstance(AppointmentApiRepository appointmentApiRepo,
      OngoingBookingRepository ongoingBookingRepo, MarketProvider marketProvider,
      UserRepository userRepo, AuthRepository authRepo) {
    return new LoadMobilityOptions(appointmentApiRepo, ongoingBookingRepo, marketProvider, userRepo, authRepo);
  }
}
