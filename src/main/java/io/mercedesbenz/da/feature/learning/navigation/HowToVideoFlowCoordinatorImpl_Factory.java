/*
 * Builds HowToVideoFlowCoordinatorImpl instances by pulling a FragmentActivity from the held
 * provider and handing it to the constructor. The static create method wraps a provider in a
 * factory, and the static newInstance method builds one coordinator from an activity that is
 * already resolved.
 */
package io.mercedesbenz.da.feature.learning.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToVideoFlowCoordinatorImpl_Factory implements Factory<HowToVideoFlowCoordinatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public HowToVideoFlowCoordinatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HowToVideoFlowCoordinatorImpl get() {
    // The activity is fetched on every get call, not when the factory is built, so each call asks
    // the provider again.
    return newInstance(activityProvider.get());
  }

  public static HowToVideoFlowCoordinatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new HowToVideoFlowCoordinatorImpl_Factory(activityProvider);
  }

  public static HowToVideoFlowCoordinatorImpl newInstance(FragmentActivity activity) {
    return new HowToVideoFlowCoordinatorImpl(activity);
  }
}
