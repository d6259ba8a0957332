/*
 * Supplies FirebasePushTokenProvider objects through one shared, stateless factory; get() runs the
 * no-argument constructor on every call, so no instance is cached here.
 */
package com.ixtatia.da.push;

import dagger.internal.Factory;

public final class FirebasePushTokenProvider_Factory implements Factory<FirebasePushTokenProvider> {
  @Override
  public FirebasePushTokenProvider get() {
    return newInstance();
  }

  public static FirebasePushTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePushTokenProvider newInstance() {
    return new FirebasePushTokenProvider();
  }

  private static final class InstanceHolder {
    private static final FirebasePushTokenProvider_Factory INSTANCE = new FirebasePushTokenProvider_Factory();
  }
}
