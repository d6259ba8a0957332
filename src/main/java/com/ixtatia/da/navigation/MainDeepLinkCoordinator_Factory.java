/*
 * Assembles a MainDeepLinkCoordinator from a MainCoordinator, a DeepLinkParser and a
 * DestinationResolver, each reached through its own provider. The factory keeps the three
 * providers and resolves them lazily. get() asks each provider for a value and forwards the three
 * to newInstance(), producing a new coordinator per call. newInstance() is also public, so code
 * that already holds the three objects can build a coordinator without providers.
 */
package com.ixtatia.da.navigation;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.navigation.MainCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkParser;
import io.mercedesbenz.da.common.navigation.deeplink.DestinationResolver;

import javax.inject.Provider;

public final class MainDeepLinkCoordinator_Factory implements Factory<MainDeepLinkCoordinator> {
  private final Provider<MainCoordinator> coordinatorProvider;

  private final Provider<DeepLinkParser> parserProvider;

  private final Provider<DestinationResolver> destinationResolverProvider;

  public MainDeepLinkCoordinator_Factory(Provider<MainCoordinator> coordinatorProvider,
      Provider<DeepLinkParser> parserProvider,
      Provider<DestinationResolver> destinationResolverProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.parserProvider = parserProvider;
    this.destinationResolverProvider = destinationResolverProvider;
  }

  @Override
  public MainDeepLinkCoordinator get() {
    // Values are fetched in the order coordinator, parser, resolver; if a provider throws,
    // construction stops before the later providers are queried.
    return newInstance(coordinatorProvider.get(), parserProvider.get(), destinationResolverProvider.get());
  }

  public static MainDeepLinkCoordinator_Factory create(
      Provider<MainCoordinator> coordinatorProvider, Provider<DeepLinkParser> parserProvider,
      Provider<DestinationResolver> destinationResolverProvider) {
    return new MainDeepLinkCoordinator_Factory(coordinatorProvider, parserProvider, destinationResolverProvider);
  }

  public static MainDeepLinkCoordinator newInstance(MainCoordinator coordinator,
      DeepLinkParser parser, DestinationResolver destinationResolver) {
    return new MainDeepLinkCoordinator(coordinator, parser, destinationResolver);
  }
}
