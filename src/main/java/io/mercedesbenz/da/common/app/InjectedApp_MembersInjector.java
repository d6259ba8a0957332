/*
 * Sets the activity-injector field on an InjectedApp for any ApplicationComponent type T. T only
 * flows through the signatures, because the injected DispatchingAndroidInjector does not depend on
 * it. injectMembers pulls the injector from the provider when it is invoked and passes it to the
 * static setter. The setter can also be used alone when an injector is already at hand.
 */
package io.mercedesbenz.da.common.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.di.component.app.ApplicationComponent;

import javax.inject.Provider;

public final class InjectedApp_MembersInjector<T extends ApplicationComponent>
    implements MembersInjector<InjectedApp<T>> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingActivityAndroidInjectorProvider;

  public InjectedApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>>
          dispatchingActivityAndroidInjectorProvider) {
    this.dispatchingActivityAndroidInjectorProvider =
        dispatchingActivityAndroidInjectorProvider;
  }

  /**
   * T is inferred at the call site, and the same provider works for every component type.
   */
  public static <T extends ApplicationComponent> MembersInjector<InjectedApp<T>> create(
      Provider<DispatchingAndroidInjector<Activity>>
          dispatchingActivityAndroidInjectorProvider) {
    return new InjectedApp_MembersInjector<T>(
        dispatchingActivityAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(InjectedApp<T> instance) {
    // The provider is read here, at injection time, rather than when this injector is built.
    injectDispatchingActivityAndroidInjector(
        instance, dispatchingActivityAndroidInjectorProvider.get());
  }

  public static <T extends ApplicationComponent> void injectDispatchingActivityAndroidInjector(
      InjectedApp<T> instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityAndroidInjector) {
    // A direct field write that replaces any injector set earlier.
    instance.dispatchingActivityAndroidInjector = dispatchingActivityAndroidInjector;
  }
}
