/*
 * Provides TimeslotMapperImpl to a Dagger graph. The stateless factory is a single static INSTANCE
 * returned by create, and each get() call delegates to newInstance for a new mapper.
 */
package io.mercedesbenz.da.data.timeslot;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeslotMapperImpl_Factory implements Factory<TimeslotMapperImpl> {
  private static final TimeslotMapperImpl_Factory INSTANCE = new TimeslotMapperImpl_Factory();

  @Override
  public TimeslotMapperImpl get() {
    return newInstance();
  }

  public static TimeslotMapperImpl_Factory create() {
    return INSTANCE;
  }

  public static TimeslotMapperImpl newInstance() {
    return new TimeslotMapperImpl();
  }
}
