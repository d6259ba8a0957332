/*
 * Provides VehicleServiceMapperImpl to a Dagger graph. The factory carries no dependencies, so
 * create returns one static INSTANCE, and every get() goes through newInstance to build a separate
 * mapper.
 */
package io.mercedesbenz.da.data.vehicleservice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleServiceMapperImpl_Factory implements Factory<VehicleServiceMapperImpl> {
  private static final VehicleServiceMapperImpl_Factory INSTANCE = new VehicleServiceMapperImpl_Factory();

  @Override
  public VehicleServiceMapperImpl get() {
    return newInstance();
  }

  public static VehicleServiceMapperImpl_Factory create() {
    return INSTANCE;
  }

  public static VehicleServiceMapperImpl newInstance() {
    return new VehicleServiceMapperImpl();
  }
}
