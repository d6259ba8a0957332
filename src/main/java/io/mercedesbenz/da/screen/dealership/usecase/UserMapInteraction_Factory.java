/*
 * Supplies UserMapInteraction objects through one shared factory: create always returns the same
 * INSTANCE, while get and newInstance build a new no-argument UserMapInteraction on every call.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

public final class UserMapInteraction_Factory implements Factory<UserMapInteraction> {
  private static final UserMapInteraction_Factory INSTANCE = new UserMapInteraction_Factory();

  @Override
  public UserMapInteraction get() {
    return newInstance();
  }

  public static UserMapInteraction_Factory create() {
    return INSTANCE;
  }

  public static UserMapInteraction newInstance() {
    return new UserMapInteraction();
  }
}
