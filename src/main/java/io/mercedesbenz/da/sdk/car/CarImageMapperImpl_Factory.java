/*
 * Supplies CarImageMapperImpl objects, which need no dependencies; get and newInstance build a new
 * mapper on each call.
 */
package io.mercedesbenz.da.sdk.car;

import dagger.internal.Factory;

public final class CarImageMapperImpl_Factory implements Factory<CarImageMapperImpl> {
  @Override
  public CarImageMapperImpl get() {
    return newInstance();
  }

  public static CarImageMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarImageMapperImpl newInstance() {
    return new CarImageMapperImpl();
  }

  /**
   * The holder class delays building the single shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CarImageMapperImpl_Factory INSTANCE = new CarImageMapperImpl_Factory();
  }
}
