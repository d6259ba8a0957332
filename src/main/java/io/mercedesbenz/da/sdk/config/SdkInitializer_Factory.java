/*
 * Builds SdkInitializer objects from the Android Application and a PushTokenProvider, both
 * resolved from stored providers when get is called rather than when the factory is made.
 */
package io.mercedesbenz.da.sdk.config;

import android.app.Application;

import com.ixtatia.mbappfamily.push.controller.PushTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkInitializer_Factory implements Factory<SdkInitializer> {
  private final Provider<Application> appProvider;

  private final Provider<PushTokenProvider> pushTokenProvider;

  public SdkInitializer_Factory(Provider<Application> appProvider,
      Provider<PushTokenProvider> pushTokenProvider) {
    this.appProvider = appProvider;
    this.pushTokenProvider = pushTokenProvider;
  }

  @Override
  public SdkInitializer get() {
    // The Application is fetched before the PushTokenProvider, following Java's left-to-right
    // argument evaluation.
    return newInstance(appProvider.get(), pushTokenProvider.get());
  }

  public static SdkInitializer_Factory create(Provider<Application> appProvider,
      Provider<PushTokenProvider> pushTokenProvider) {
    return new SdkInitializer_Factory(appProvider, pushTokenProvider);
  }

  /**
   * Usable without the factory when both objects are already at hand.
   */
  public static SdkInitializer newInstance(Application app, PushTokenProvider pushTokenProvider) {
    return new SdkInitializer(app, pushTokenProvider);
  }
}
