/*
 * Builds an AppCoordinator for injection by passing an AppCoordinatorFactory and a
 * FragmentActivity, each drawn from its own provider, to
 * AppCoordinatorModule.provideAppCoordinator. get() asks both providers for a value and then
 * delegates to the static method, which refuses a null result.
 */
package io.mercedesbenz.da.common.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCoordinatorModule_ProvideAppCoordinatorFactory implements Factory<AppCoordinator> {
  private final Provider<AppCoordinatorFactory> factoryProvider;

  private final Provider<FragmentActivity> activityProvider;

  public AppCoordinatorModule_ProvideAppCoordinatorFactory(
      Provider<AppCoordinatorFactory> factoryProvider, Provider<FragmentActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCoordinator get() {
    // Both providers are asked again on every call, so whether callers share one coordinator
    // depends on how those providers are scoped.
    return provideAppCoordinator(factoryProvider.get(), activityProvider.get());
  }

  public static AppCoordinatorModule_ProvideAppCoordinatorFactory create(
      Provider<AppCoordinatorFactory> factoryProvider, Provider<FragmentActivity> activityProvider) {
    return new AppCoordinatorModule_ProvideAppCoordinatorFactory(factoryProvider, activityProvider);
  }

  public static AppCoordinator provideAppCoordinator(AppCoordinatorFactory factory,
      FragmentActivity activity) {
    // A null from the module method is not passed on; checkNotNull throws a NullPointerException
    // carrying this message instead.
    return Preconditions.checkNotNull(AppCoordinatorModule.provideAppCoordinator(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
