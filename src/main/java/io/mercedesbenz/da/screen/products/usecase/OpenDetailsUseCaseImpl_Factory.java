/*
 * Supplies OpenDetailsUseCaseImpl objects: create() always returns the single static factory, and
 * get() and newInstance() each construct a new use case that needs no dependencies.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

public final class OpenDetailsUseCaseImpl_Factory implements Factory<OpenDetailsUseCaseImpl> {
  private static final OpenDetailsUseCaseImpl_Factory INSTANCE = new OpenDetailsUseCaseImpl_Factory();

  @Override
  public OpenDetailsUseCaseImpl get() {
    return new OpenDetailsUseCaseImpl();
  }

  public static OpenDetailsUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static OpenDetailsUseCaseImpl newInstance() {
    return new OpenDetailsUseCaseImpl();
  }
}
