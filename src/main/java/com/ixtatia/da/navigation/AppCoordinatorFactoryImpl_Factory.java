/*
 * Supplies AppCoordinatorFactoryImpl objects to the Dagger graph through one shared, stateless
 * factory, and each get() builds a new instance.
 */
package com.ixtatia.da.navigation;

import dagger.internal.Factory;

public final class AppCoordinatorFactoryImpl_Factory implements Factory<AppCoordinatorFactoryImpl> {
  @Override
  public AppCoordinatorFactoryImpl get() {
    return newInstance();
  }

  public static AppCoordinatorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCoordinatorFactoryImpl newInstance() {
    return new AppCoordinatorFactoryImpl();
  }

  /**
   * The holder delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AppCoordinatorFactoryImpl_Factory INSTANCE = new AppCoordinatorFactoryImpl_Factory();
  }
}
