/*
 * Creates an AndroidPermissionsManager from a Context that a provider supplies. get() fetches the
 * Context and builds a new manager through newInstance, while create() only wraps the provider.
 */
package io.mercedesbenz.da.common.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPermissionsManager_Factory implements Factory<AndroidPermissionsManager> {
  private final Provider<Context> contextProvider;

  public AndroidPermissionsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPermissionsManager get() {
    // The Context is looked up again on each call and is never stored by this factory.
    return newInstance(contextProvider.get());
  }

  public static AndroidPermissionsManager_Factory create(Provider<Context> contextProvider) {
    return new AndroidPermissionsManager_Factory(contextProvider);
  }

  public static AndroidPermissionsManager newInstance(Context context) {
    return new AndroidPermissionsManager(context);
  }
}
