/*
 * Supplies ToggleProductImpl objects: create() always returns the one shared factory, while get()
 * and newInstance() each build a new dependency-free use case.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

public final class ToggleProductImpl_Factory implements Factory<ToggleProductImpl> {
  private static final ToggleProductImpl_Factory INSTANCE = new ToggleProductImpl_Factory();

  @Override
  public ToggleProductImpl get() {
    return new ToggleProductImpl();
  }

  public static ToggleProductImpl_Factory create() {
    return INSTANCE;
  }

  public static ToggleProductImpl newInstance() {
    return new ToggleProductImpl();
  }
}
