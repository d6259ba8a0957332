/*
 * Provides the set of DeepLinkDestination entries declared by BookingFlowDeepLinkModule. It needs
 * no inputs, so one shared factory instance serves every request, and get() calls the module
 * method and rejects a null set.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination;

import java.util.Set;

public final class BookingFlowDeepLinkModule_ProvideDeepLinkDestinationsFactory implements Factory<Set<DeepLinkDestination>> {
  /**
   * A single static instance is enough because the factory holds no state, and create() always
   * returns it.
   */
  private static final BookingFlowDeepLinkModule_ProvideDeepLinkDestinationsFactory INSTANCE = new BookingFlowDeepLinkModule_ProvideDeepLinkDestinationsFactory();

  @Override
  public Set<DeepLinkDestination> get() {
    return provideDeepLinkDestinations();
  }

  public static BookingFlowDeepLinkModule_ProvideDeepLinkDestinationsFactory create() {
    return INSTANCE;
  }

  public static Set<DeepLinkDestination> provideDeepLinkDestinations() {
    return Preconditions.checkNotNull(BookingFlowDeepLinkModule.provideDeepLinkDestinations(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
