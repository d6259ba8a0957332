/*
 * Fills the fragment-injector field of a FlowActivity for Dagger. injectMembers asks the provider
 * for a DispatchingAndroidInjector at call time and passes it to the static setter. Other code can
 * also call that setter directly with an injector it already has. Nothing is cached here, so each
 * injection reflects the provider's current result.
 */
package io.mercedesbenz.da.common.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlowActivity_MembersInjector implements MembersInjector<FlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingFragmentAndroidInjectorProvider;

  public FlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
  }

  public static MembersInjector<FlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider) {
    return new FlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(FlowActivity instance) {
    // The provider is queried on every injectMembers call, not once at construction.
    injectDispatchingFragmentAndroidInjector(
        instance, dispatchingFragmentAndroidInjectorProvider.get());
  }

  public static void injectDispatchingFragmentAndroidInjector(
      FlowActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentAndroidInjector) {
    // Writes the field directly, which requires it to be accessible from this package. Any earlier
    // value is overwritten.
    instance.dispatchingFragmentAndroidInjector = dispatchingFragmentAndroidInjector;
  }
}
