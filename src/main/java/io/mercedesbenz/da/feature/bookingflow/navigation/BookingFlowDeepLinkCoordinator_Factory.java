/*
 * Assembles a BookingFlowDeepLinkCoordinator from three collaborators: a BookingFlowCoordinator, a
 * DeepLinkParser and a DestinationResolver. The constructor only stores the providers, and nothing
 * is fetched until get() is called. At that point all three are resolved in constructor order and
 * passed through newInstance(). Because providers are held rather than values, each get() sees
 * whatever instances the providers return at that moment.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkParser;
import io.mercedesbenz.da.common.navigation.deeplink.DestinationResolver;

import javax.inject.Provider;

public final class BookingFlowDeepLinkCoordinator_Factory implements Factory<BookingFlowDeepLinkCoordinator> {
  private final Provider<BookingFlowCoordinator> coordinatorProvider;

  private final Provider<DeepLinkParser> parserProvider;

  private final Provider<DestinationResolver> destinationResolverProvider;

  public BookingFlowDeepLinkCoordinator_Factory(
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<DeepLinkParser> parserProvider,
      Provider<DestinationResolver> destinationResolverProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.parserProvider = parserProvider;
    this.destinationResolverProvider = destinationResolverProvider;
  }

  @Override
  public BookingFlowDeepLinkCoordinator get() {
    // The get() calls run in the order coordinator, parser, resolver. If any provider throws, no
    // coordinator is built and the exception reaches the caller.
    return newInstance(coordinatorProvider.get(), parserProvider.get(), destinationResolverProvider.get());
  }

  public static BookingFlowDeepLinkCoordinator_Factory create(
      Provider<BookingFlowCoordinator> coordinatorProvider, Provider<DeepLinkParser> parserProvider,
      Provider<DestinationResolver> destinationResolverProvider) {
    // create() does no work beyond wrapping the three providers in a new factory.
    return new BookingFlowDeepLinkCoordinator_Factory(coordinatorProvider, parserProvider, destinationResolverProvider);
  }

  public static BookingFlowDeepLinkCoordinator newInstance(BookingFlowCoordinator coordinator,
      DeepLinkParser parser, DestinationResolver destinationResolver) {
    return new BookingFlowDeepLinkCoordinator(coordinator, parser, destinationResolver);
  }
}
