/*
 * Fills the injectable fields of a HowToVideoDetailFragment from five providers held since
 * construction. The injectMembers method first sets the tracker and activity through the shared
 * DigitalAssistantFragment injector. It then sets the selected-video use case, the detail
 * StateStore and the ImageLoader through the static setters below. Those setters write the fields
 * directly, so the fields must stay non-private and reachable from this package.
 */
package io.mercedesbenz.da.feature.learning.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.image.ImageLoader;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.feature.learning.state.HowToVideoDetailState;
import io.mercedesbenz.da.feature.learning.usecase.LoadSelectedHowToVideoUseCase;

import javax.inject.Provider;

public final class HowToVideoDetailFragment_MembersInjector implements MembersInjector<HowToVideoDetailFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LoadSelectedHowToVideoUseCase> loadSelectedHowToVideoUseCaseProvider;

  private final Provider<StateStore<HowToVideoDetailState>> stateStoreProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HowToVideoDetailFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadSelectedHowToVideoUseCase> loadSelectedHowToVideoUseCaseProvider,
      Provider<StateStore<HowToVideoDetailState>> stateStoreProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.loadSelectedHowToVideoUseCaseProvider = loadSelectedHowToVideoUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Arguments go to the constructor in the same order, so any new dependency must be added at the
   * same position in both lists.
   */
  public static MembersInjector<HowToVideoDetailFragment> create(
      Provider<Tracker> trackerProvider, Provider<AppCompatActivity> activityProvider,
      Provider<LoadSelectedHowToVideoUseCase> loadSelectedHowToVideoUseCaseProvider,
      Provider<StateStore<HowToVideoDetailState>> stateStoreProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HowToVideoDetailFragment_MembersInjector(trackerProvider, activityProvider, loadSelectedHowToVideoUseCaseProvider, stateStoreProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(HowToVideoDetailFragment instance) {
    // The base-class fields are set first through the injector for DigitalAssistantFragment, and
    // the fragment's own fields follow. Each provider's get runs in turn, so if one throws, the
    // fields set before it keep their values and the later ones stay unset.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    injectLoadSelectedHowToVideoUseCase(instance, loadSelectedHowToVideoUseCaseProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This method is static so that a caller holding an already resolved use case can set the field
   * without any provider.
   */
  public static void injectLoadSelectedHowToVideoUseCase(HowToVideoDetailFragment instance,
      LoadSelectedHowToVideoUseCase loadSelectedHowToVideoUseCase) {
    instance.loadSelectedHowToVideoUseCase = loadSelectedHowToVideoUseCase;
  }

  /**
   * This is a plain field write with no null check, so a null store is kept exactly as passed.
   */
  public static void injectStateStore(HowToVideoDetailFragment instance,
      StateStore<HowToVideoDetailState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * Like the other setters, this assigns straight onto the fragment and can be called alone,
   * outside injectMembers.
   */
  public static void injectImageLoader(HowToVideoDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
