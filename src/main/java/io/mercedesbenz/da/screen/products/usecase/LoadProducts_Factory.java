/*
 * Builds LoadProducts from five dependencies: ongoing booking repository, appointment API
 * repository, market provider, auth repository and product mapper. The instance form holds one
 * Provider per dependency and resolves all of them on each get(). The static newInstance() takes
 * the resolved objects directly. Both paths pass the arguments in the same order, which must match
 * the LoadProducts constructor. DaggerProductsComponent mirrors that order when it builds
 * LoadProducts itself.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.product.ProductMapper;
import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.repository.AppointmentApiRepository;

import javax.inject.Provider;

public final class LoadProducts_Factory implements Factory<LoadProducts> {
  private final Provider<OngoingBookingRepository> ongoingBookingRepoProvider;

  private final Provider<AppointmentApiRepository> appointmentApiRepositoryProvider;

  /**
   * Typed as the MarketProvider abstraction, so any implementation may be bound;
   * DaggerProductsComponent passes a UserMarketProvider.
   */
  private final Provider<MarketProvider> marketProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ProductMapper> productMapperProvider;

  public LoadProducts_Factory(Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<AppointmentApiRepository> appointmentApiRepositoryProvider,
      Provider<MarketProvider> marketProvider, Provider<AuthRepository> authRepoProvider,
      Provider<ProductMapper> productMapperProvider) {
    this.ongoingBookingRepoProvider = ongoingBookingRepoProvider;
    this.appointmentApiRepositoryProvider = appointmentApiRepositoryProvider;
    this.marketProvider = marketProvider;
    this.authRepoProvider = authRepoProvider;
    this.productMapperProvider = productMapperProvider;
  }

  /**
   * Every call asks all five providers again, so whether two LoadProducts share a dependency
   * depends only on what each provider returns; nothing is cached here.
   */
  @Override
  public LoadProducts get() {
    return new LoadProducts(ongoingBookingRepoProvider.get(), appointmentApiRepositoryProvider.get(), marketProvider.get(), authRepoProvider.get(), productMapperProvider.get());
  }

  public static LoadProducts_Factory create(
      Provider<OngoingBookingRepository> ongoingBookingRepoProvider,
      Provider<AppointmentApiRepository> appointmentApiRepositoryProvider,
      Provider<MarketProvider> marketProvider, Provider<AuthRepository> authRepoProvider,
      Provider<ProductMapper> productMapperProvider) {
    return new LoadProducts_Factory(ongoingBookingRepoProvider, appointmentApiRepositoryProvider, marketProvider, authRepoProvider, productMapperProvider);
  }

  /**
   * Skips the providers and passes the given objects straight through, for callers that already
   * hold the dependencies.
   */
  public static LoadProducts newInstance(OngoingBookingRepository ongoingBookingRepo,
      AppointmentApiRepository appointmentApiRepository, MarketProvider marketProvider,
      AuthRepository authRepo, ProductMapper productMapper) {
    return new LoadProducts(ongoingBookingRepo, appointmentApiRepository, marketProvider, authRepo, productMapper);
  }
}
