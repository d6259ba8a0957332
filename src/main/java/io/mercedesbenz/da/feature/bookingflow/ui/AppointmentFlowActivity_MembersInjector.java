/*
 * Fills the injectable fields of an existing AppointmentFlowActivity, because Android creates
 * activities itself and their constructors cannot receive dependencies. injectMembers first sets
 * the fragment injector through the shared FlowActivity injector, then assigns the
 * AppointmentFlowCoordinator to the activity's coordinator field. Each value is fetched from its
 * provider at the moment of injection.
 */
package io.mercedesbenz.da.feature.bookingflow.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.navigation.AppointmentFlowCoordinator;

import javax.inject.Provider;

public final class AppointmentFlowActivity_MembersInjector implements MembersInjector<AppointmentFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;

  private final Provider<AppointmentFlowCoordinator> coordinatorProvider;

  public AppointmentFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<AppointmentFlowCoordinator> coordinatorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<AppointmentFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<AppointmentFlowCoordinator> coordinatorProvider) {
    return new AppointmentFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(AppointmentFlowActivity instance) {
    // The fragment injector declared on the FlowActivity base is set before the coordinator, so
    // base-class members are in place first.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(AppointmentFlowActivity instance,
      AppointmentFlowCoordinator coordinator) {
    // The coordinator is assigned directly to the field, so that field cannot be private and must
    // be visible from this package. Calling this again simply overwrites the earlier value.
    instance.coordinator = coordinator;
  }
}
