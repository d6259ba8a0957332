/*
 * Builds a NavigationTrackingImpl around a Tracker fetched from its provider. create() only wraps
 * the provider, and every get() resolves a Tracker and constructs a new NavigationTrackingImpl.
 * newInstance() allows direct construction when a Tracker is already at hand.
 */
package com.ixtatia.da.tracking;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class NavigationTrackingImpl_Factory implements Factory<NavigationTrackingImpl> {
  private final Provider<Tracker> trackerProvider;

  public NavigationTrackingImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NavigationTrackingImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static NavigationTrackingImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new NavigationTrackingImpl_Factory(trackerProvider);
  }

  public static NavigationTrackingImpl newInstance(Tracker tracker) {
    return new NavigationTrackingImpl(tracker);
  }
}
