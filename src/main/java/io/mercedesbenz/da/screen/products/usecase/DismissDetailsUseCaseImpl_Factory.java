/*
 * Supplies DismissDetailsUseCaseImpl objects: create() always returns the shared static factory,
 * and get() and newInstance() each build a separate use case that takes no constructor arguments.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

public final class DismissDetailsUseCaseImpl_Factory implements Factory<DismissDetailsUseCaseImpl> {
  private static final DismissDetailsUseCaseImpl_Factory INSTANCE = new DismissDetailsUseCaseImpl_Factory();

  @Override
  public DismissDetailsUseCaseImpl get() {
    return new DismissDetailsUseCaseImpl();
  }

  public static DismissDetailsUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static DismissDetailsUseCaseImpl newInstance() {
    return new DismissDetailsUseCaseImpl();
  }
}
