/*
 * Supplies UserMapperImpl objects, which take no dependencies: create returns one shared factory
 * and get builds a new mapper on each call.
 */
package io.mercedesbenz.da.sdk.user;

import dagger.internal.Factory;

public final class UserMapperImpl_Factory implements Factory<UserMapperImpl> {
  @Override
  public UserMapperImpl get() {
    return newInstance();
  }

  public static UserMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMapperImpl newInstance() {
    return new UserMapperImpl();
  }

  private static final class InstanceHolder {
    private static final UserMapperImpl_Factory INSTANCE = new UserMapperImpl_Factory();
  }
}
