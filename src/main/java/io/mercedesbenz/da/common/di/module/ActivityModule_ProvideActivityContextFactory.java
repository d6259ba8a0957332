/*
 * Supplies an Android Context for injection by taking the current AppCompatActivity from its
 * provider and passing it to ActivityModule.provideActivityContext. The factory keeps no result,
 * so every get() asks both the activity provider and the module again.
 */
package io.mercedesbenz.da.common.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideActivityContextFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideActivityContext(activityProvider.get());
  }

  public static ActivityModule_ProvideActivityContextFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideActivityContextFactory(activityProvider);
  }

  public static Context provideActivityContext(AppCompatActivity activity) {
    // A null from ActivityModule throws NullPointerException with this message, so a missing
    // context fails at injection time instead of later at first use.
    return Preconditions.checkNotNull(
        ActivityModule.provideActivityContext(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
