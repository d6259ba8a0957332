/*
 * Produces the AppDateTimeFormatter from DateTimeModule, which takes no inputs, so this factory
 * has no fields besides its shared instance.
 */
package io.mercedesbenz.da.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.time.AppDateTimeFormatter;

public final class DateTimeModule_ProvideAppDateTimeFormatterFactory implements Factory<AppDateTimeFormatter> {
  /**
   * With no dependencies there is nothing to vary per factory, so create() always returns this one
   * instance.
   */
  private static final DateTimeModule_ProvideAppDateTimeFormatterFactory INSTANCE = new DateTimeModule_ProvideAppDateTimeFormatterFactory();

  @Override
  public AppDateTimeFormatter get() {
    return provideAppDateTimeFormatter();
  }

  public static DateTimeModule_ProvideAppDateTimeFormatterFactory create() {
    return INSTANCE;
  }

  public static AppDateTimeFormatter provideAppDateTimeFormatter() {
    // Each call asks DateTimeModule again; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        DateTimeModule.provideAppDateTimeFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
