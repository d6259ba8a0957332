/*
 * Supplies the Activity type for injection by taking the AppCompatActivity from its provider and
 * handing it to ActivityModule.provideActivity; each get() repeats both calls.
 */
package io.mercedesbenz.da.common.di.module;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideActivityFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideActivityFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideActivityFactory(activityProvider);
  }

  public static Activity provideActivity(AppCompatActivity activity) {
    // Rejects a null module result with NullPointerException, so consumers of Activity never
    // receive null from this factory.
    return Preconditions.checkNotNull(
        ActivityModule.provideActivity(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
