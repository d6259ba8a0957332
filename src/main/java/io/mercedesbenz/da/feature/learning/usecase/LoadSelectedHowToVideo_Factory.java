/*
 * Supplies LoadSelectedHowToVideo instances to Dagger from a single Provider of
 * SelectedHowToVideoRepository. The provider is resolved on every get and handed to newInstance,
 * which calls the constructor.
 */
package io.mercedesbenz.da.feature.learning.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.howto.SelectedHowToVideoRepository;

import javax.inject.Provider;

public final class LoadSelectedHowToVideo_Factory implements Factory<LoadSelectedHowToVideo> {
  private final Provider<SelectedHowToVideoRepository> repoProvider;

  public LoadSelectedHowToVideo_Factory(Provider<SelectedHowToVideoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoadSelectedHowToVideo get() {
    // A new use case is built per call, but the repository it holds is shared only if the provider
    // returns the same instance each time.
    return newInstance(repoProvider.get());
  }

  public static LoadSelectedHowToVideo_Factory create(
      Provider<SelectedHowToVideoRepository> repoProvider) {
    return new LoadSelectedHowToVideo_Factory(repoProvider);
  }

  public static LoadSelectedHowToVideo newInstance(SelectedHowToVideoRepository repo) {
    return new LoadSelectedHowToVideo(repo);
  }
}
