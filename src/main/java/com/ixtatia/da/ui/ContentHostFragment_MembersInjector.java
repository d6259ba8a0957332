/*
 * Fills the ContentHostFragment's three fields (main coordinator, deep-link coordinator,
 * navigation tracking) and, through DigitalAssistantFragment_MembersInjector, its inherited ones.
 */
package com.ixtatia.da.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.navigation.MainCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.tracking.NavigationTracking;

import javax.inject.Provider;

/**
 * injectMembers serves callers that inject through providers. DaggerContentHostComponent calls the
 * static setters directly, with values read from the activity component.
 */
public final class ContentHostFragment_MembersInjector implements MembersInjector<ContentHostFragment> {
  /**
   * The activity and tracker providers cover the fields inherited from DigitalAssistantFragment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<MainCoordinator> coordinatorProvider;

  private final Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  private final Provider<NavigationTracking> navigationTrackingProvider;

  public ContentHostFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider, Provider<MainCoordinator> coordinatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<NavigationTracking> navigationTrackingProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
    this.navigationTrackingProvider = navigationTrackingProvider;
  }

  @Override
  public void injectMembers(ContentHostFragment instance) {
    // The activity is written before the tracker here; DaggerContentHostComponent writes them the
    // other way round. Plain field writes make the order irrelevant.
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
    injectNavigationTracking(instance, navigationTrackingProvider.get());
  }

  /**
   * These setters assign ContentHostFragment's fields from this class, so the fields must stay
   * visible to this package.
   */
  public static void injectCoordinator(ContentHostFragment instance, MainCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDeepLinkCoordinator(ContentHostFragment instance,
      DeepLinkCoordinator deepLinkCoordinator) {
    instance.deepLinkCoordinator = deepLinkCoordinator;
  }

  public static void injectNavigationTracking(ContentHostFragment instance,
      NavigationTracking navigationTracking) {
    instance.navigationTracking = navigationTracking;
  }
}
