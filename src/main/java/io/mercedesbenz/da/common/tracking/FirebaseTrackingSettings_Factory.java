/*
 * Creates FirebaseTrackingSettings around a FirebaseAnalytics instance taken from a provider.
 * get() resolves that provider and builds a new object through newInstance. create() only wraps
 * the provider, and newInstance can be called directly when an analytics instance is already at
 * hand.
 */
package io.mercedesbenz.da.common.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackingSettings_Factory implements Factory<FirebaseTrackingSettings> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseTrackingSettings_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseTrackingSettings get() {
    // Each call returns a new settings object.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseTrackingSettings_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseTrackingSettings_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseTrackingSettings newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseTrackingSettings(firebaseAnalytics);
  }
}
