/*
 * Exposes a BookingFlowDeepLinkCoordinator under the DeepLinkCoordinator type by passing it
 * through BookingFlowDeepLinkModule.provideDeepLinkCoordinator. get() resolves the concrete
 * coordinator from its provider and hands it to the module method, so code that depends on the
 * interface receives what that method returns.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;

import javax.inject.Provider;

public final class BookingFlowDeepLinkModule_ProvideDeepLinkCoordinatorFactory implements Factory<DeepLinkCoordinator> {
  private final Provider<BookingFlowDeepLinkCoordinator> implProvider;

  public BookingFlowDeepLinkModule_ProvideDeepLinkCoordinatorFactory(
      Provider<BookingFlowDeepLinkCoordinator> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DeepLinkCoordinator get() {
    return provideDeepLinkCoordinator(implProvider.get());
  }

  public static BookingFlowDeepLinkModule_ProvideDeepLinkCoordinatorFactory create(
      Provider<BookingFlowDeepLinkCoordinator> implProvider) {
    return new BookingFlowDeepLinkModule_ProvideDeepLinkCoordinatorFactory(implProvider);
  }

  public static DeepLinkCoordinator provideDeepLinkCoordinator(BookingFlowDeepLinkCoordinator impl) {
    // The module method is treated as non-nullable. A null result fails here with a
    // NullPointerException carrying this message instead of reaching the injected field.
    return Preconditions.checkNotNull(BookingFlowDeepLinkModule.provideDeepLinkCoordinator(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
