/*
 * Builds SdkCarFetcher objects, giving each the CarMapper returned by the stored provider at the
 * time get is called.
 */
package io.mercedesbenz.da.sdk.car;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkCarFetcher_Factory implements Factory<SdkCarFetcher> {
  private final Provider<CarMapper> carMapperProvider;

  public SdkCarFetcher_Factory(Provider<CarMapper> carMapperProvider) {
    this.carMapperProvider = carMapperProvider;
  }

  @Override
  public SdkCarFetcher get() {
    return newInstance(carMapperProvider.get());
  }

  public static SdkCarFetcher_Factory create(Provider<CarMapper> carMapperProvider) {
    return new SdkCarFetcher_Factory(carMapperProvider);
  }

  /**
   * Skips the provider for callers that already hold a CarMapper.
   */
  public static SdkCarFetcher newInstance(CarMapper carMapper) {
    return new SdkCarFetcher(carMapper);
  }
}
