/*
 * Fills the three App fields (audience, SDK initializer, tracking settings) from their providers;
 * the inherited activity injector is set through InjectedApp_MembersInjector.
 */
package com.ixtatia.da;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.app.AppTargetAudience;
import io.mercedesbenz.da.common.app.InjectedApp_MembersInjector;
import io.mercedesbenz.da.common.tracking.TrackingSettings;
import io.mercedesbenz.da.sdk.config.SdkInitializer;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and calls get() on each only inside injectMembers, so
 * every injection takes whatever value the provider hands out at that moment.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Feeds the activity injector that App inherits from InjectedApp; App does not declare this
   * field, so it is written through InjectedApp_MembersInjector and not by a setter of this class.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityAndroidInjectorProvider;

  private final Provider<AppTargetAudience> appTargetAudienceProvider;

  private final Provider<SdkInitializer> sdkInitializerProvider;

  private final Provider<TrackingSettings> trackingSettingsProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityAndroidInjectorProvider,
      Provider<AppTargetAudience> appTargetAudienceProvider,
      Provider<SdkInitializer> sdkInitializerProvider,
      Provider<TrackingSettings> trackingSettingsProvider) {
    this.dispatchingActivityAndroidInjectorProvider = dispatchingActivityAndroidInjectorProvider;
    this.appTargetAudienceProvider = appTargetAudienceProvider;
    this.sdkInitializerProvider = sdkInitializerProvider;
    this.trackingSettingsProvider = trackingSettingsProvider;
  }

  /**
   * Static factory that passes the four providers on unchanged, in the constructor's order.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityAndroidInjectorProvider,
      Provider<AppTargetAudience> appTargetAudienceProvider,
      Provider<SdkInitializer> sdkInitializerProvider,
      Provider<TrackingSettings> trackingSettingsProvider) {
    return new App_MembersInjector(dispatchingActivityAndroidInjectorProvider, appTargetAudienceProvider, sdkInitializerProvider, trackingSettingsProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The inherited field is filled first, then App's own three fields. These are lateinit in App,
    // so App.onCreate has to run component.inject(this) before it reads the audience, the SDK
    // initializer or the tracking settings, and it does.
    InjectedApp_MembersInjector.injectDispatchingActivityAndroidInjector(instance, dispatchingActivityAndroidInjectorProvider.get());
    injectAppTargetAudience(instance, appTargetAudienceProvider.get());
    injectSdkInitializer(instance, sdkInitializerProvider.get());
    injectTrackingSettings(instance, trackingSettingsProvider.get());
  }

  /**
   * These static setters assign the field directly, so a component can inject values it already
   * holds without building a members injector. Kotlin exposes a lateinit property's backing field,
   * which is what lets Java assign it here.
   */
  public static void injectAppTargetAudience(App instance, AppTargetAudience appTargetAudience) {
    instance.appTargetAudience = appTargetAudience;
  }

  public static void injectSdkInitializer(App instance, SdkInitializer sdkInitializer) {
    instance.sdkInitializer = sdkInitializer;
  }

  public static void injectTrackingSettings(App instance, TrackingSettings trackingSettings) {
    instance.trackingSettings = trackingSettings;
  }
}
