/*
 * Yields the StateStore<MainActivityState> that MainActivityStateModule builds from a
 * FragmentActivity. The factory holds only the activity provider. Each get() resolves the activity
 * and calls the module method, whose result must not be null.
 */
package com.ixtatia.da.state;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class MainActivityStateModule_ProvideStateStoreFactory implements Factory<StateStore<MainActivityState>> {
  private final Provider<FragmentActivity> activityProvider;

  public MainActivityStateModule_ProvideStateStoreFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StateStore<MainActivityState> get() {
    return provideStateStore(activityProvider.get());
  }

  public static MainActivityStateModule_ProvideStateStoreFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new MainActivityStateModule_ProvideStateStoreFactory(activityProvider);
  }

  public static StateStore<MainActivityState> provideStateStore(FragmentActivity activity) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing store fails at injection time.
    return Preconditions.checkNotNull(MainActivityStateModule.provideStateStore(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
