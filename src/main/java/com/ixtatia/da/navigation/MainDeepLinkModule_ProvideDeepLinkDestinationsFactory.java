/*
 * Supplies the set of DeepLinkDestination entries from
 * MainDeepLinkModule.provideDeepLinkDestinations(), which takes no inputs, so one shared factory
 * object serves every caller. Each get() calls the module method again rather than keeping its
 * set.
 */
package com.ixtatia.da.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination;

import java.util.Set;

public final class MainDeepLinkModule_ProvideDeepLinkDestinationsFactory implements Factory<Set<DeepLinkDestination>> {
  @Override
  public Set<DeepLinkDestination> get() {
    return provideDeepLinkDestinations();
  }

  public static MainDeepLinkModule_ProvideDeepLinkDestinationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<DeepLinkDestination> provideDeepLinkDestinations() {
    // A null set from the module ends in a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(MainDeepLinkModule.provideDeepLinkDestinations(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MainDeepLinkModule_ProvideDeepLinkDestinationsFactory INSTANCE = new MainDeepLinkModule_ProvideDeepLinkDestinationsFactory();
  }
}
