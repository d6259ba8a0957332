/*
 * Builds TimeslotRepositoryImpl for a Dagger graph out of seven collaborators: auth, car, ongoing
 * booking, appointment API, market, timeslot cache and timeslot mapper. The factory keeps one
 * provider per collaborator and defers every lookup until get(). get() resolves them all and
 * passes the results through newInstance to the constructor. create simply wraps the constructor,
 * so either can be used to obtain the factory.
 */
package io.mercedesbenz.da.data.timeslot;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.repository.AppointmentApiRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeslotRepositoryImpl_Factory implements Factory<TimeslotRepositoryImpl> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<CarRepository> carRepoProvider;

  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<AppointmentApiRepository> appointmentApiRepoProvider;

  private final Provider<MarketProvider> marketProvider;

  private final Provider<TimeslotCache> timeslotCacheProvider;

  private final Provider<TimeslotMapper> timeslotMapperProvider;

  // The constructor only records the seven providers. Nothing is resolved here, so building the
  // factory creates none of the collaborators.
  public TimeslotRepositoryImpl_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<CarRepository> carRepoProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<AppointmentApiRepository> appointmentApiRepoProvider,
      Provider<MarketProvider> marketProvider, Provider<TimeslotCache> timeslotCacheProvider,
      Provider<TimeslotMapper> timeslotMapperProvider) {
    this.authRepoProvider = authRepoProvider;
    this.carRepoProvider = carRepoProvider;
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.appointmentApiRepoProvider = appointmentApiRepoProvider;
    this.marketProvider = marketProvider;
    this.timeslotCacheProvider = timeslotCacheProvider;
    this.timeslotMapperProvider = timeslotMapperProvider;
  }

  @Override
  public TimeslotRepositoryImpl get() {
    // Every provider is called on each invocation, in constructor order, so each get() returns a
    // new repository. If any provider throws, no repository is built.
    return newInstance(authRepoProvider.get(), carRepoProvider.get(), ongoingBookingRepoProvider.get(), appointmentApiRepoProvider.get(), marketProvider.get(), timeslotCacheProvider.get(), timeslotMapperProvider.get());
  }

  // Equivalent to calling the constructor. It returns a new factory on every call, unlike the
  // stateless mapper factories that share one INSTANCE.
  public static TimeslotRepositoryImpl_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<CarRepository> carRepoProvider,
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<AppointmentApiRepository> appointmentApiRepoProvider,
      Provider<MarketProvider> marketProvider, Provider<TimeslotCache> timeslotCacheProvider,
      Provider<TimeslotMapper> timeslotMapperProvider) {
    return new TimeslotRepositoryImpl_Factory(authRepoProvider, carRepoProvider, ongoingBookingRepoProvider, appointmentApiRepoProvider, marketProvider, timeslotCacheProvider, timeslotMapperProvider);
  }

  // Builds the repository from already-resolved objects without touching any provider, using the
  // same argument order as the constructor.
  public static TimeslotRepositoryImpl newInstance(AuthRepository authRepo, CarRepository carRepo,
      OngoingBookingRepository ongoingBookingRepo,
      AppointmentApiRepository appointmentApiRepository, MarketProvider marketProvider,
      TimeslotCache timeslotCache, TimeslotMapper timeslotMapper) {
    return new TimeslotRepositoryImpl(authRepo, carRepo, ongoingBookingRepo, appointmentApiRepository, marketProvider, timeslotCache, timeslotMapper);
  }
}
