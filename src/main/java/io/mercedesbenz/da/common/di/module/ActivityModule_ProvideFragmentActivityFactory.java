/*
 * Supplies a FragmentActivity for injection: get() fetches the AppCompatActivity from the provider
 * and passes it to ActivityModule.provideFragmentActivity. Nothing is stored between calls, so
 * each get() reflects whatever activity the provider currently returns.
 */
package io.mercedesbenz.da.common.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentActivityFactory
    implements Factory<FragmentActivity> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFragmentActivityFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideFragmentActivityFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideFragmentActivityFactory(activityProvider);
  }

  public static FragmentActivity provideFragmentActivity(AppCompatActivity activity) {
    // Throws NullPointerException with this message if the module returns null, stopping injection
    // at this point instead of passing null on.
    return Preconditions.checkNotNull(
        ActivityModule.provideFragmentActivity(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
