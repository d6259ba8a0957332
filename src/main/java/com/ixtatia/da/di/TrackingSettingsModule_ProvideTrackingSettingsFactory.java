/*
 * Turns a Context from the injected provider into TrackingSettings through TrackingSettingsModule,
 * failing fast when the module returns null.
 */
package com.ixtatia.da.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.tracking.TrackingSettings;

import javax.inject.Provider;

public final class TrackingSettingsModule_ProvideTrackingSettingsFactory implements Factory<TrackingSettings> {
  /**
   * Queried on every get(), so each call may see a different Context.
   */
  private final Provider<Context> contextProvider;

  public TrackingSettingsModule_ProvideTrackingSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingSettings get() {
    // Delegates to the static method so direct callers and provider-based callers get the same
    // null check.
    return provideTrackingSettings(contextProvider.get());
  }

  public static TrackingSettingsModule_ProvideTrackingSettingsFactory create(
      Provider<Context> contextProvider) {
    return new TrackingSettingsModule_ProvideTrackingSettingsFactory(contextProvider);
  }

  public static TrackingSettings provideTrackingSettings(Context context) {
    return Preconditions.<TrackingSettings>checkNotNull(TrackingSettingsModule.provideTrackingSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
