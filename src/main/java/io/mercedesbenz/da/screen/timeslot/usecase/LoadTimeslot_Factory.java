/*
 * Creates LoadTimeslot from a timeslot repository and a user repository. It works either through
 * stored Providers in get() or from ready values in newInstance, and neither path caches.
 */
package io.mercedesbenz.da.screen.timeslot.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.timeslot.TimeslotRepository;
import io.mercedesbenz.da.domain.user.UserRepository;

import javax.inject.Provider;

public final class LoadTimeslot_Factory implements Factory<LoadTimeslot> {
  /**
   * Stored unchecked; null surfaces only in get().
   */
  private final Provider<TimeslotRepository> timeslotRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public LoadTimeslot_Factory(Provider<TimeslotRepository> timeslotRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.timeslotRepoProvider = timeslotRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public LoadTimeslot get() {
    // Both Providers are queried on every call, the timeslot repository first, so each call builds
    // a new LoadTimeslot.
    return new LoadTimeslot(timeslotRepoProvider.get(), userRepoProvider.get());
  }

  public static LoadTimeslot_Factory create(Provider<TimeslotRepository> timeslotRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new LoadTimeslot_Factory(timeslotRepoProvider, userRepoProvider);
  }

  public static LoadTimeslot newInstance(TimeslotRepository timeslotRepo, UserRepository userRepo) {
    return new LoadTimeslot(timeslotRepo, userRepo);
  }
}
