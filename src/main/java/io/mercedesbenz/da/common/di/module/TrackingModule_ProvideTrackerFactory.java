/*
 * Supplies the Tracker type by fetching a FirebaseTracker from its provider and passing it to
 * TrackingModule.provideTracker.
 */
package io.mercedesbenz.da.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.tracking.FirebaseTracker;
import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class TrackingModule_ProvideTrackerFactory implements Factory<Tracker> {
  /**
   * Asked on every get(); classes that depend on Tracker never ask for FirebaseTracker directly.
   */
  private final Provider<FirebaseTracker> implProvider;

  public TrackingModule_ProvideTrackerFactory(Provider<FirebaseTracker> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public Tracker get() {
    return provideTracker(implProvider.get());
  }

  public static TrackingModule_ProvideTrackerFactory create(Provider<FirebaseTracker> implProvider) {
    return new TrackingModule_ProvideTrackerFactory(implProvider);
  }

  public static Tracker provideTracker(FirebaseTracker impl) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        TrackingModule.provideTracker(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
