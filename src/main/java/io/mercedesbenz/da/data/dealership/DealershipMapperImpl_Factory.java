/*
 * Supplies DealershipMapperImpl objects that need no dependencies, building a new mapper on every
 * get() call.
 */
package io.mercedesbenz.da.data.dealership;

import dagger.internal.Factory;

public final class DealershipMapperImpl_Factory implements Factory<DealershipMapperImpl> {
  @Override
  public DealershipMapperImpl get() {
    return newInstance();
  }

  public static DealershipMapperImpl_Factory create() {
    // The shared factory sits in a holder class, so it is created only when create() is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static DealershipMapperImpl newInstance() {
    return new DealershipMapperImpl();
  }

  private static final class InstanceHolder {
    private static final DealershipMapperImpl_Factory INSTANCE = new DealershipMapperImpl_Factory();
  }
}
