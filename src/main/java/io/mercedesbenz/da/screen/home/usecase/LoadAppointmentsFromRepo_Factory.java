/*
 * Builds LoadAppointmentsFromRepo objects for Dagger's dependency graph from two repository
 * providers. The graph calls create once to hold the providers, then calls get each time an
 * instance is needed, while newInstance takes repositories that are already resolved. The
 * providers are only asked for values inside get, so building the factory resolves nothing.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.appointment.BookedAppointmentRepository;
import io.mercedesbenz.da.domain.user.UserRepository;

import javax.inject.Provider;

public final class LoadAppointmentsFromRepo_Factory implements Factory<LoadAppointmentsFromRepo> {
  private final Provider<BookedAppointmentRepository> bookedAppointmentRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public LoadAppointmentsFromRepo_Factory(
      Provider<BookedAppointmentRepository> bookedAppointmentRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.bookedAppointmentRepoProvider = bookedAppointmentRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Every call makes a new LoadAppointmentsFromRepo; Java evaluates arguments left to right, so
   * the appointment repository provider is queried before the user repository provider.
   */
  @Override
  public LoadAppointmentsFromRepo get() {
    return new LoadAppointmentsFromRepo(
        bookedAppointmentRepoProvider.get(), userRepoProvider.get());
  }

  public static LoadAppointmentsFromRepo_Factory create(
      Provider<BookedAppointmentRepository> bookedAppointmentRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new LoadAppointmentsFromRepo_Factory(
        bookedAppointmentRepoProvider, userRepoProvider);
  }

  public static LoadAppointmentsFromRepo newInstance(
      BookedAppointmentRepository bookedAppointmentRepo, UserRepository userRepo) {
    return new LoadAppointmentsFromRepo(bookedAppointmentRepo, userRepo);
  }
}
