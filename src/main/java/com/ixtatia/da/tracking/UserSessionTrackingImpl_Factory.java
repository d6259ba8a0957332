/*
 * Creates UserSessionTrackingImpl objects, each wrapping a Tracker. The provider is stored at
 * construction and queried on every get(), so each result is a new object built from whatever
 * Tracker the provider returns then. newInstance() is the construction step without providers.
 */
package com.ixtatia.da.tracking;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class UserSessionTrackingImpl_Factory implements Factory<UserSessionTrackingImpl> {
  private final Provider<Tracker> trackerProvider;

  public UserSessionTrackingImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserSessionTrackingImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static UserSessionTrackingImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new UserSessionTrackingImpl_Factory(trackerProvider);
  }

  public static UserSessionTrackingImpl newInstance(Tracker tracker) {
    return new UserSessionTrackingImpl(tracker);
  }
}
