/*
 * Builds LoadSelectedWarningLamp objects: get() takes a SelectedWarningLampRepository from the
 * stored provider and hands it to newInstance, so each call returns a new use case object.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.warninglamp.SelectedWarningLampRepository;

import javax.inject.Provider;

public final class LoadSelectedWarningLamp_Factory implements Factory<LoadSelectedWarningLamp> {
  private final Provider<SelectedWarningLampRepository> repoProvider;

  public LoadSelectedWarningLamp_Factory(Provider<SelectedWarningLampRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoadSelectedWarningLamp get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // how that provider is bound.
    return newInstance(repoProvider.get());
  }

  public static LoadSelectedWarningLamp_Factory create(Provider<SelectedWarningLampRepository> repoProvider) {
    return new LoadSelectedWarningLamp_Factory(repoProvider);
  }

  public static LoadSelectedWarningLamp newInstance(SelectedWarningLampRepository repo) {
    return new LoadSelectedWarningLamp(repo);
  }
}
