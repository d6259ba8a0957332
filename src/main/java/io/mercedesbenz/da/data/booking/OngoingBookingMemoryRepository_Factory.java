/*
 * Supplies OngoingBookingMemoryRepository objects, which need no dependencies; get() and
 * newInstance() both construct a fresh repository.
 */
package io.mercedesbenz.da.data.booking;

import dagger.internal.Factory;

public final class OngoingBookingMemoryRepository_Factory
    implements Factory<OngoingBookingMemoryRepository> {
  @Override
  public OngoingBookingMemoryRepository get() {
    return newInstance();
  }

  public static OngoingBookingMemoryRepository_Factory create() {
    // Always returns the one shared factory in InstanceHolder, which the JVM initializes on first
    // access, so the factory is a singleton while the repositories are not.
    return InstanceHolder.INSTANCE;
  }

  public static OngoingBookingMemoryRepository newInstance() {
    return new OngoingBookingMemoryRepository();
  }

  private static final class InstanceHolder {
    private static final OngoingBookingMemoryRepository_Factory INSTANCE = new OngoingBookingMemoryRepository_Factory();
  }
}
