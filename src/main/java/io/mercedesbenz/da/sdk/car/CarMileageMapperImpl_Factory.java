/*
 * Supplies CarMileageMapperImpl objects that need no inputs; every get or newInstance call
 * constructs a new mapper.
 */
package io.mercedesbenz.da.sdk.car;

import dagger.internal.Factory;

public final class CarMileageMapperImpl_Factory implements Factory<CarMileageMapperImpl> {
  @Override
  public CarMileageMapperImpl get() {
    return newInstance();
  }

  public static CarMileageMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarMileageMapperImpl newInstance() {
    return new CarMileageMapperImpl();
  }

  /**
   * The single factory lives in this holder, so it is created only when create is first used.
   */
  private static final class InstanceHolder {
    private static final CarMileageMapperImpl_Factory INSTANCE = new CarMileageMapperImpl_Factory();
  }
}
