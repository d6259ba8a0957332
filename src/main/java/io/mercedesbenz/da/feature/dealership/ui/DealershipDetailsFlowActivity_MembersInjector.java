/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the details flow's coordinator, after FlowActivity's fragment injector.
 */
package io.mercedesbenz.da.feature.dealership.ui;

import androidx.fragment.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.navigation.DealershipDetailsFlowCoordinator;
import javax.inject.Provider;

/**
 * Injects a DealershipDetailsFlowActivity in two steps: FlowActivity_MembersInjector sets the
 * fragment injector, then this class sets the details coordinator. Both values come from providers
 * at injection time, so the component decides whether they are shared or built fresh.
 */
public final class DealershipDetailsFlowActivity_MembersInjector implements MembersInjector<DealershipDetailsFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;
  private final Provider<DealershipDetailsFlowCoordinator> coordinatorProvider;

  /**
   * Keeps both providers as given, without calling or null-checking them.
   */
  public DealershipDetailsFlowActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<DealershipDetailsFlowCoordinator> coordinatorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<DealershipDetailsFlowActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<DealershipDetailsFlowCoordinator> coordinatorProvider) {
    return new DealershipDetailsFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider);
  }

  /**
   * The fragment injector is set before the coordinator, so if its provider throws, the
   * coordinator stays unset.
   */
  @Override
  public void injectMembers(DealershipDetailsFlowActivity instance) {
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    DealershipDetailsFlowActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Direct field write for components that build the coordinator themselves, as the locator
   * component does with its own activity injector's static setters.
   */
  public static void injectCoordinator(DealershipDetailsFlowActivity instance, DealershipDetailsFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
