/*
 * Creates a StringDestinationResolver from a Context, a set of DeepLinkDestination entries and a
 * DeepLinkScheme. get() takes one value from each provider and hands them, in that order, to
 * newInstance, which calls the constructor. create() only stores the three providers for later
 * calls.
 */
package io.mercedesbenz.da.common.navigation.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class StringDestinationResolver_Factory implements Factory<StringDestinationResolver> {
  private final Provider<Context> contextProvider;

  /**
   * The whole set arrives as a single value; its entries are decided wherever that set is bound.
   */
  private final Provider<Set<DeepLinkDestination>> destinationsProvider;

  private final Provider<DeepLinkScheme> deepLinkSchemeProvider;

  public StringDestinationResolver_Factory(Provider<Context> contextProvider,
      Provider<Set<DeepLinkDestination>> destinationsProvider,
      Provider<DeepLinkScheme> deepLinkSchemeProvider) {
    this.contextProvider = contextProvider;
    this.destinationsProvider = destinationsProvider;
    this.deepLinkSchemeProvider = deepLinkSchemeProvider;
  }

  @Override
  public StringDestinationResolver get() {
    // Each call asks all three providers again and builds a new resolver; this factory caches
    // nothing.
    return newInstance(contextProvider.get(), destinationsProvider.get(), deepLinkSchemeProvider.get());
  }

  public static StringDestinationResolver_Factory create(Provider<Context> contextProvider,
      Provider<Set<DeepLinkDestination>> destinationsProvider,
      Provider<DeepLinkScheme> deepLinkSchemeProvider) {
    return new StringDestinationResolver_Factory(contextProvider, destinationsProvider, deepLinkSchemeProvider);
  }

  public static StringDestinationResolver newInstance(Context context,
      Set<DeepLinkDestination> destinations, DeepLinkScheme deepLinkScheme) {
    return new StringDestinationResolver(context, destinations, deepLinkScheme);
  }
}
