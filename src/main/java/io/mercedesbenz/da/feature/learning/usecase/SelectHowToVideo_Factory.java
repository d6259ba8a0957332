/*
 * Supplies SelectHowToVideo instances to Dagger by pairing a SelectedHowToVideoRepository with
 * LearnTracking. create only stores the two providers. get resolves both and newInstance passes
 * them, repository first, to the constructor.
 */
package io.mercedesbenz.da.feature.learning.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.howto.SelectedHowToVideoRepository;
import io.mercedesbenz.da.tracking.LearnTracking;

import javax.inject.Provider;

public final class SelectHowToVideo_Factory implements Factory<SelectHowToVideo> {
  private final Provider<SelectedHowToVideoRepository> repoProvider;

  private final Provider<LearnTracking> trackingProvider;

  public SelectHowToVideo_Factory(Provider<SelectedHowToVideoRepository> repoProvider,
      Provider<LearnTracking> trackingProvider) {
    this.repoProvider = repoProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SelectHowToVideo get() {
    // Both providers are queried on each call, so two calls give two use cases, which may still
    // point at the same repository and tracker.
    return newInstance(repoProvider.get(), trackingProvider.get());
  }

  public static SelectHowToVideo_Factory create(Provider<SelectedHowToVideoRepository> repoProvider,
      Provider<LearnTracking> trackingProvider) {
    return new SelectHowToVideo_Factory(repoProvider, trackingProvider);
  }

  public static SelectHowToVideo newInstance(SelectedHowToVideoRepository repo,
      LearnTracking tracking) {
    return new SelectHowToVideo(repo, tracking);
  }
}
