/*
 * Exposes a SimpleAddressFormatter as an AddressFormatter by passing it through
 * UiModule.provideAddressFormatter, either statically, as DaggerMobilityComponent does, or through
 * a provider-backed instance from create.
 */
package io.mercedesbenz.da.screen.mobility.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_ProvideAddressFormatterFactory implements Factory<AddressFormatter> {
  private final Provider<SimpleAddressFormatter> implProvider;

  public UiModule_ProvideAddressFormatterFactory(Provider<SimpleAddressFormatter> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AddressFormatter get() {
    return provideAddressFormatter(implProvider.get());
  }

  public static UiModule_ProvideAddressFormatterFactory create(
      Provider<SimpleAddressFormatter> implProvider) {
    return new UiModule_ProvideAddressFormatterFactory(implProvider);
  }

  public static AddressFormatter provideAddressFormatter(SimpleAddressFormatter impl) {
    // The module result is null-checked, so a module returning null fails here with a
    // NullPointerException rather than leaving the fragment's addressFormatter field null.
    return Preconditions.checkNotNull(UiModule.provideAddressFormatter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
