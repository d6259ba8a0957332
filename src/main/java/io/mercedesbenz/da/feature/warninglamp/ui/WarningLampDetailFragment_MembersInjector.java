/*
 * Written by hand in the shape of Dagger's generated members-injectors: fills a
 * WarningLampDetailFragment's injectable fields, the tracker and activity of its
 * DigitalAssistantFragment base first.
 */
package io.mercedesbenz.da.feature.warninglamp.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.image.ImageLoader;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampDetailState;
import io.mercedesbenz.da.feature.warninglamp.usecase.LoadSelectedWarningLampUseCase;

import javax.inject.Provider;

/**
 * Resolves each provider when a fragment is injected. DaggerWarningLampDetailComponent does not
 * use these providers; it calls the static setters below with values it builds itself.
 */
public final class WarningLampDetailFragment_MembersInjector implements MembersInjector<WarningLampDetailFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LoadSelectedWarningLampUseCase> loadSelectedWarningLampUseCaseProvider;

  private final Provider<StateStore<WarningLampDetailState>> stateStoreProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the five providers unchecked, so a null provider fails only when injectMembers calls
   * get on it.
   */
  public WarningLampDetailFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadSelectedWarningLampUseCase> loadSelectedWarningLampUseCaseProvider,
      Provider<StateStore<WarningLampDetailState>> stateStoreProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.loadSelectedWarningLampUseCaseProvider = loadSelectedWarningLampUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same as the constructor, but returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<WarningLampDetailFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadSelectedWarningLampUseCase> loadSelectedWarningLampUseCaseProvider,
      Provider<StateStore<WarningLampDetailState>> stateStoreProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WarningLampDetailFragment_MembersInjector(trackerProvider, activityProvider, loadSelectedWarningLampUseCaseProvider, stateStoreProvider, imageLoaderProvider);
  }

  /**
   * Calls get once per field on each injection: the base tracker and activity first, then the use
   * case, the store and the image loader. A throwing provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(WarningLampDetailFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    injectLoadSelectedWarningLampUseCase(instance, loadSelectedWarningLampUseCaseProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so the field must be visible from this package, and
   * null is not checked. DaggerWarningLampDetailComponent passes a newly built
   * LoadSelectedWarningLamp here on every inject.
   */
  public static void injectLoadSelectedWarningLampUseCase(WarningLampDetailFragment instance,
      LoadSelectedWarningLampUseCase loadSelectedWarningLampUseCase) {
    instance.loadSelectedWarningLampUseCase = loadSelectedWarningLampUseCase;
  }

  /**
   * When DaggerWarningLampDetailComponent calls this, it passes the store built from its builder's
   * fragment.
   */
  public static void injectStateStore(WarningLampDetailFragment instance,
      StateStore<WarningLampDetailState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * DaggerWarningLampDetailComponent checks the parent's image loader for null before calling
   * this; a direct caller gets no such check.
   */
  public static void injectImageLoader(WarningLampDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
