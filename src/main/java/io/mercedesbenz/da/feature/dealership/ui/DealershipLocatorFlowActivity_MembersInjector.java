/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the locator flow's coordinator and deep-link coordinator, after FlowActivity's fragment injector.
 */
package io.mercedesbenz.da.feature.dealership.ui;

import androidx.fragment.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;
import javax.inject.Provider;

/**
 * Injects a DealershipLocatorFlowActivity in three steps: the FlowActivity fragment injector, then
 * the locator coordinator, then the deep-link coordinator, each taken from its provider at
 * injection time. DaggerDealershipLocatorFlowActivityComponentImpl does not use an instance of
 * this class; it calls the static injectCoordinator and injectDeepLinkCoordinator with objects it
 * builds itself.
 */
public final class DealershipLocatorFlowActivity_MembersInjector implements MembersInjector<DealershipLocatorFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;
  private final Provider<DealershipLocatorFlowCoordinator> coordinatorProvider;
  /**
   * Kept apart from coordinatorProvider, because the deep-link coordinator can wrap a coordinator
   * instance other than the one injected into the activity, as in the locator component.
   */
  private final Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  /**
   * The providers are stored unchecked and stay uncalled until injectMembers.
   */
  public DealershipLocatorFlowActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<DealershipLocatorFlowCoordinator> coordinatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
  }

  public static MembersInjector<DealershipLocatorFlowActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<DealershipLocatorFlowCoordinator> coordinatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider) {
    return new DealershipLocatorFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider, deepLinkCoordinatorProvider);
  }

  /**
   * Same order as the locator component's own injection. If an earlier provider throws, the later
   * fields stay unset.
   */
  @Override
  public void injectMembers(DealershipLocatorFlowActivity instance) {
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    DealershipLocatorFlowActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    DealershipLocatorFlowActivity_MembersInjector.injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, so the activity's coordinator field must be reachable from this
   * package.
   */
  public static void injectCoordinator(DealershipLocatorFlowActivity instance, DealershipLocatorFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Sets the deep-link coordinator as given. The activity receives it after its coordinator, so
   * both are in place once injection returns normally.
   */
  public static void injectDeepLinkCoordinator(DealershipLocatorFlowActivity instance, DeepLinkCoordinator deepLinkCoordinator) {
    instance.deepLinkCoordinator = deepLinkCoordinator;
  }
}
