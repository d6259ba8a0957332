/*
 * Exposes a MainDeepLinkCoordinator under the DeepLinkCoordinator type by passing it through
 * MainDeepLinkModule.provideDeepLinkCoordinator. Each get() resolves the implementation from its
 * provider and then hands it to the module method.
 */
package com.ixtatia.da.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;

import javax.inject.Provider;

public final class MainDeepLinkModule_ProvideDeepLinkCoordinatorFactory implements Factory<DeepLinkCoordinator> {
  private final Provider<MainDeepLinkCoordinator> implProvider;

  public MainDeepLinkModule_ProvideDeepLinkCoordinatorFactory(
      Provider<MainDeepLinkCoordinator> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DeepLinkCoordinator get() {
    return provideDeepLinkCoordinator(implProvider.get());
  }

  public static MainDeepLinkModule_ProvideDeepLinkCoordinatorFactory create(
      Provider<MainDeepLinkCoordinator> implProvider) {
    return new MainDeepLinkModule_ProvideDeepLinkCoordinatorFactory(implProvider);
  }

  public static DeepLinkCoordinator provideDeepLinkCoordinator(MainDeepLinkCoordinator impl) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying the
    // message below, so this path never hands out a null DeepLinkCoordinator.
    return Preconditions.checkNotNull(MainDeepLinkModule.provideDeepLinkCoordinator(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
