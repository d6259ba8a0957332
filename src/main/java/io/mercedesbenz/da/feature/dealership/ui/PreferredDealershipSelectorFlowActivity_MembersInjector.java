/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the selector flow's coordinator, after FlowActivity's fragment injector.
 */
package io.mercedesbenz.da.feature.dealership.ui;

import androidx.fragment.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator;
import javax.inject.Provider;

/**
 * Two providers only: one feeds FlowActivity's fragment injector field, the other this activity's
 * coordinator.
 */
public final class PreferredDealershipSelectorFlowActivity_MembersInjector implements MembersInjector<PreferredDealershipSelectorFlowActivity> {
  /**
   * dagger.android's DispatchingAndroidInjector<Fragment> is what an activity uses to inject its
   * fragments. It has to be in place before any fragment of this activity asks to be injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;
  private final Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider;

  /**
   * Only stores the two providers; neither is asked for a value until injectMembers.
   */
  public PreferredDealershipSelectorFlowActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Forwards both providers in constructor order; their distinct types make a swap a compile
   * error.
   */
  public static MembersInjector<PreferredDealershipSelectorFlowActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider) {
    return new PreferredDealershipSelectorFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(PreferredDealershipSelectorFlowActivity instance) {
    // Sets the FlowActivity base field through that class's injector first, then this activity's
    // coordinator.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    PreferredDealershipSelectorFlowActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Writes the field directly, so coordinator must be visible to this package. The selector list
   * fragment takes the same PreferredDealershipSelectorFlowCoordinator type, so activity and
   * fragment draw from one binding.
   */
  public static void injectCoordinator(PreferredDealershipSelectorFlowActivity instance, PreferredDealershipSelectorFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
