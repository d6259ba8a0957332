/*
 * Builds LearnTrackingImpl objects around a Tracker taken from the held provider. The create
 * method wraps a provider, and the newInstance method builds directly from a tracker that is
 * already resolved.
 */
package io.mercedesbenz.da.feature.learning.tracking;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class LearnTrackingImpl_Factory implements Factory<LearnTrackingImpl> {
  private final Provider<Tracker> trackerProvider;

  public LearnTrackingImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LearnTrackingImpl get() {
    // The tracker is requested from its provider on each get call, not at construction.
    return newInstance(trackerProvider.get());
  }

  public static LearnTrackingImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new LearnTrackingImpl_Factory(trackerProvider);
  }

  public static LearnTrackingImpl newInstance(Tracker tracker) {
    return new LearnTrackingImpl(tracker);
  }
}
