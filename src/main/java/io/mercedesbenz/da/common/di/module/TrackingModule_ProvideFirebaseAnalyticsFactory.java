/*
 * Supplies FirebaseAnalytics by fetching a Context from its provider and passing it to
 * TrackingModule.provideFirebaseAnalytics. Each get() repeats both steps, and the factory holds
 * only the context provider.
 */
package io.mercedesbenz.da.common.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static TrackingModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new TrackingModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // A null FirebaseAnalytics from the module throws NullPointerException here, so tracking code
    // is never injected with null.
    return Preconditions.checkNotNull(
        TrackingModule.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
