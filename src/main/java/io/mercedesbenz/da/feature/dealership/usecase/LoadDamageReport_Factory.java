/*
 * Builds LoadDamageReport use cases from five dependencies: market, user repository, target
 * audience, car repository and damage-report URI provider. The constructor and create() only store
 * the five providers, and nothing is resolved yet. Each get() resolves all five in that order and
 * hands the values to newInstance, which calls the LoadDamageReport constructor with the same
 * ordering. Because newInstance is static, the use case can also be built straight from values
 * that are already resolved, bypassing the providers.
 */
package io.mercedesbenz.da.feature.dealership.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.app.AppTargetAudience;
import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.domain.user.UserRepository;
import io.mercedesbenz.da.feature.dealership.damagereport.DamageReportUriProvider;

import javax.inject.Provider;

public final class LoadDamageReport_Factory implements Factory<LoadDamageReport> {
  /**
   * Unlike its siblings, this field lacks the Provider suffix, but it holds a
   * Provider<MarketProvider> and not a MarketProvider itself.
   */
  private final Provider<MarketProvider> marketProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppTargetAudience> appTargetAudienceProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<DamageReportUriProvider> damageReportUriProvider;

  public LoadDamageReport_Factory(Provider<MarketProvider> marketProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppTargetAudience> appTargetAudienceProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<DamageReportUriProvider> damageReportUriProvider) {
    this.marketProvider = marketProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appTargetAudienceProvider = appTargetAudienceProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.damageReportUriProvider = damageReportUriProvider;
  }

  @Override
  public LoadDamageReport get() {
    // The argument order must follow newInstance's parameter list. All five types differ, so
    // swapping two arguments fails to compile instead of misrouting a value.
    return newInstance(marketProvider.get(), userRepositoryProvider.get(), appTargetAudienceProvider.get(), carRepositoryProvider.get(), damageReportUriProvider.get());
  }

  public static LoadDamageReport_Factory create(Provider<MarketProvider> marketProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppTargetAudience> appTargetAudienceProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<DamageReportUriProvider> damageReportUriProvider) {
    return new LoadDamageReport_Factory(marketProvider, userRepositoryProvider, appTargetAudienceProvider, carRepositoryProvider, damageReportUriProvider);
  }

  public static LoadDamageReport newInstance(MarketProvider marketProvider,
      UserRepository userRepository, AppTargetAudience appTargetAudience,
      CarRepository carRepository, DamageReportUriProvider damageReportUriProvider) {
    // No null check happens here, so whatever the providers returned reaches the LoadDamageReport
    // constructor unchanged.
    return new LoadDamageReport(marketProvider, userRepository, appTargetAudience, carRepository, damageReportUriProvider);
  }
}
