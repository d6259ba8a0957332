/*
 * Supplies DeselectIncompatibleProductsUseCaseImpl objects. create() always returns the one static
 * INSTANCE, while get() and newInstance() each construct a new use case without dependencies.
 * DaggerProductsComponent instantiates the use case directly rather than going through here.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

public final class DeselectIncompatibleProductsUseCaseImpl_Factory implements Factory<DeselectIncompatibleProductsUseCaseImpl> {
  private static final DeselectIncompatibleProductsUseCaseImpl_Factory INSTANCE = new DeselectIncompatibleProductsUseCaseImpl_Factory();

  @Override
  public DeselectIncompatibleProductsUseCaseImpl get() {
    return new DeselectIncompatibleProductsUseCaseImpl();
  }

  public static DeselectIncompatibleProductsUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static DeselectIncompatibleProductsUseCaseImpl newInstance() {
    return new DeselectIncompatibleProductsUseCaseImpl();
  }
}
