/*
 * Builds a FirebaseTracker from an Activity, a FirebaseAnalytics instance and TrackingSettings.
 * get() reads all three providers and passes the values to newInstance, which calls the
 * constructor. create() only stores the providers, so nothing is resolved until get() runs.
 */
package io.mercedesbenz.da.common.tracking;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  /**
   * Each tracker receives whichever Activity this provider returns at the moment get() is called.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<TrackingSettings> settingsProvider;

  public FirebaseTracker_Factory(Provider<Activity> activityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TrackingSettings> settingsProvider) {
    this.activityProvider = activityProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseTracker get() {
    return newInstance(activityProvider.get(), firebaseAnalyticsProvider.get(), settingsProvider.get());
  }

  public static FirebaseTracker_Factory create(Provider<Activity> activityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TrackingSettings> settingsProvider) {
    return new FirebaseTracker_Factory(activityProvider, firebaseAnalyticsProvider, settingsProvider);
  }

  public static FirebaseTracker newInstance(Activity activity,
      FirebaseAnalytics firebaseAnalytics, TrackingSettings settings) {
    // The arguments follow the constructor's order: activity, then analytics, then settings.
    return new FirebaseTracker(activity, firebaseAnalytics, settings);
  }
}
