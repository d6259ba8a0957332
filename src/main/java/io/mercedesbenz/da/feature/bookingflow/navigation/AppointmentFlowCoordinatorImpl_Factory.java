/*
 * Builds AppointmentFlowCoordinatorImpl objects for Dagger's dependency graph. Each time get()
 * runs, it takes the FragmentActivity from its Provider and passes it to the constructor through
 * newInstance().
 */
package io.mercedesbenz.da.feature.bookingflow.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentFlowCoordinatorImpl_Factory implements Factory<AppointmentFlowCoordinatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public AppointmentFlowCoordinatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppointmentFlowCoordinatorImpl get() {
    // No instance is cached in this class, so each call returns a new coordinator bound to
    // whatever activity the provider yields at that moment.
    return newInstance(activityProvider.get());
  }

  public static AppointmentFlowCoordinatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new AppointmentFlowCoordinatorImpl_Factory(activityProvider);
  }

  public static AppointmentFlowCoordinatorImpl newInstance(FragmentActivity activity) {
    return new AppointmentFlowCoordinatorImpl(activity);
  }
}
