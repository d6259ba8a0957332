/*
 * Provides the CarSelectionEventProducer that CarSelectionEventModule derives from the activity.
 * The provider must supply MainActivity itself, not just any FragmentActivity. Each get() resolves
 * the activity and passes it to the module method.
 */
package com.ixtatia.da.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.sdk.car.CarSelectionEventProducer;

import javax.inject.Provider;

public final class CarSelectionEventModule_ProvideCarSelectionEventProducerFactory implements Factory<CarSelectionEventProducer> {
  private final Provider<MainActivity> activityProvider;

  public CarSelectionEventModule_ProvideCarSelectionEventProducerFactory(
      Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CarSelectionEventProducer get() {
    return provideCarSelectionEventProducer(activityProvider.get());
  }

  public static CarSelectionEventModule_ProvideCarSelectionEventProducerFactory create(
      Provider<MainActivity> activityProvider) {
    return new CarSelectionEventModule_ProvideCarSelectionEventProducerFactory(activityProvider);
  }

  public static CarSelectionEventProducer provideCarSelectionEventProducer(MainActivity activity) {
    // The module result is checked: null becomes a NullPointerException with the message shown, so
    // this path never returns a null CarSelectionEventProducer.
    return Preconditions.checkNotNull(CarSelectionEventModule.provideCarSelectionEventProducer(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
