/*
 * Fills the fields of HowToVideoFlowActivity from two providers given at construction, which are
 * resolved only when injectMembers runs. The fragment DispatchingAndroidInjector goes to the
 * FlowActivity base through its shared injector. The HowToVideoFlowCoordinator is then set through
 * injectCoordinator.
 */
package io.mercedesbenz.da.feature.learning.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.navigation.HowToVideoFlowCoordinator;

import javax.inject.Provider;

public final class HowToVideoFlowActivity_MembersInjector implements MembersInjector<HowToVideoFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;

  private final Provider<HowToVideoFlowCoordinator> coordinatorProvider;

  public HowToVideoFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<HowToVideoFlowCoordinator> coordinatorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<HowToVideoFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<HowToVideoFlowCoordinator> coordinatorProvider) {
    return new HowToVideoFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(HowToVideoFlowActivity instance) {
    // The base-class dispatcher is set before the coordinator. If its provider throws, the
    // coordinator is never assigned.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * This can be used alone when the coordinator is already resolved. No null check is made, so a
   * null coordinator is stored as given, and the field must stay reachable from this package.
   */
  public static void injectCoordinator(HowToVideoFlowActivity instance,
      HowToVideoFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
