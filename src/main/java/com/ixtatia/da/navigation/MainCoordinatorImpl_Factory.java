/*
 * Builds a MainCoordinatorImpl for Dagger from two providers: one for the activity and one for the
 * bottom-navigation controller. create() only stores the providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider and passes both to newInstance(), so every
 * get() call yields a new coordinator.
 */
package com.ixtatia.da.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.activity.BottomNavigationController;

import javax.inject.Provider;

public final class MainCoordinatorImpl_Factory implements Factory<MainCoordinatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public MainCoordinatorImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    this.activityProvider = activityProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  @Override
  public MainCoordinatorImpl get() {
    // The activity provider is read first, then the controller provider, matching the
    // constructor's argument order; an exception from either provider propagates unchanged.
    return newInstance(activityProvider.get(), bottomNavigationControllerProvider.get());
  }

  public static MainCoordinatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new MainCoordinatorImpl_Factory(activityProvider, bottomNavigationControllerProvider);
  }

  public static MainCoordinatorImpl newInstance(FragmentActivity activity,
      BottomNavigationController bottomNavigationController) {
    return new MainCoordinatorImpl(activity, bottomNavigationController);
  }
}
