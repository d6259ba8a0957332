/*
 * Fills the injectable fields of a HowToVideoOverviewFragment from seven providers held since
 * construction. The injectMembers method sets the tracker and activity through the
 * DigitalAssistantFragment injector. It then sets the load and select use cases, the
 * AppCoordinator, the ImageLoader and finally the overview StateStore. Each value is resolved from
 * its provider only at injection time. The static setters write straight onto the fragment, so
 * those fields must be reachable from this package.
 */
package io.mercedesbenz.da.feature.learning.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.image.ImageLoader;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.feature.learning.state.HowToVideoOverviewState;
import io.mercedesbenz.da.feature.learning.usecase.LoadHowToVideosUseCase;
import io.mercedesbenz.da.feature.learning.usecase.SelectHowToVideoUseCase;

import javax.inject.Provider;

public final class HowToVideoOverviewFragment_MembersInjector implements MembersInjector<HowToVideoOverviewFragment> {
  /**
   * None of these providers is called during construction; each is read only inside injectMembers.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LoadHowToVideosUseCase> loadHowToVideosUseCaseProvider;

  private final Provider<SelectHowToVideoUseCase> selectHowToVideoUseCaseProvider;

  private final Provider<AppCoordinator> coordinatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StateStore<HowToVideoOverviewState>> stateStoreProvider;

  public HowToVideoOverviewFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadHowToVideosUseCase> loadHowToVideosUseCaseProvider,
      Provider<SelectHowToVideoUseCase> selectHowToVideoUseCaseProvider,
      Provider<AppCoordinator> coordinatorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StateStore<HowToVideoOverviewState>> stateStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.loadHowToVideosUseCaseProvider = loadHowToVideosUseCaseProvider;
    this.selectHowToVideoUseCaseProvider = selectHowToVideoUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  /**
   * Arguments are forwarded in constructor order: tracker, activity, load use case, select use
   * case, coordinator, image loader, then state store.
   */
  public static MembersInjector<HowToVideoOverviewFragment> create(
      Provider<Tracker> trackerProvider, Provider<AppCompatActivity> activityProvider,
      Provider<LoadHowToVideosUseCase> loadHowToVideosUseCaseProvider,
      Provider<SelectHowToVideoUseCase> selectHowToVideoUseCaseProvider,
      Provider<AppCoordinator> coordinatorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StateStore<HowToVideoOverviewState>> stateStoreProvider) {
    return new HowToVideoOverviewFragment_MembersInjector(trackerProvider, activityProvider, loadHowToVideosUseCaseProvider, selectHowToVideoUseCaseProvider, coordinatorProvider, imageLoaderProvider, stateStoreProvider);
  }

  @Override
  public void injectMembers(HowToVideoOverviewFragment instance) {
    // The base fields come first. Unlike the detail fragment injector, this one sets the state
    // store last, after the image loader. Because the gets run in sequence, a provider that throws
    // leaves every later field unset.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    injectLoadHowToVideosUseCase(instance, loadHowToVideosUseCaseProvider.get());
    injectSelectHowToVideoUseCase(instance, selectHowToVideoUseCaseProvider.get());
    // The coordinator here is the app-wide AppCoordinator, not the HowToVideoFlowCoordinator that
    // the flow activity receives.
    injectCoordinator(instance, coordinatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
  }

  public static void injectLoadHowToVideosUseCase(HowToVideoOverviewFragment instance,
      LoadHowToVideosUseCase loadHowToVideosUseCase) {
    instance.loadHowToVideosUseCase = loadHowToVideosUseCase;
  }

  public static void injectSelectHowToVideoUseCase(HowToVideoOverviewFragment instance,
      SelectHowToVideoUseCase selectHowToVideoUseCase) {
    instance.selectHowToVideoUseCase = selectHowToVideoUseCase;
  }

  /**
   * The static setters are plain field writes with no null check, so passing null leaves the field
   * null on the fragment.
   */
  public static void injectCoordinator(HowToVideoOverviewFragment instance,
      AppCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectImageLoader(HowToVideoOverviewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This can be called alone to replace the store on a fragment that has already been injected.
   */
  public static void injectStateStore(HowToVideoOverviewFragment instance,
      StateStore<HowToVideoOverviewState> stateStore) {
    instance.stateStore = stateStore;
  }
}
