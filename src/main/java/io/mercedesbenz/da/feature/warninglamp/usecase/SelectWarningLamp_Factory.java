/*
 * Supplies SelectWarningLamp instances that pair a SelectedWarningLampRepository with a
 * WarningLampTracking object, both taken from providers. get() resolves each provider anew and
 * delegates to newInstance, so construction lives in one static method shared with callers that
 * bypass providers.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.warninglamp.SelectedWarningLampRepository;
import io.mercedesbenz.da.tracking.WarningLampTracking;

import javax.inject.Provider;

public final class SelectWarningLamp_Factory implements Factory<SelectWarningLamp> {
  private final Provider<SelectedWarningLampRepository> repoProvider;

  private final Provider<WarningLampTracking> trackingProvider;

  public SelectWarningLamp_Factory(Provider<SelectedWarningLampRepository> repoProvider,
      Provider<WarningLampTracking> trackingProvider) {
    this.repoProvider = repoProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SelectWarningLamp get() {
    // The repository provider is resolved before the tracking provider, and both values go to the
    // two-argument constructor in that order.
    return newInstance(repoProvider.get(), trackingProvider.get());
  }

  public static SelectWarningLamp_Factory create(Provider<SelectedWarningLampRepository> repoProvider,
      Provider<WarningLampTracking> trackingProvider) {
    return new SelectWarningLamp_Factory(repoProvider, trackingProvider);
  }

  public static SelectWarningLamp newInstance(SelectedWarningLampRepository repo,
      WarningLampTracking tracking) {
    return new SelectWarningLamp(repo, tracking);
  }
}
