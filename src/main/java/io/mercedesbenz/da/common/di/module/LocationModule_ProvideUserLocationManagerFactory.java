/*
 * Builds a UserLocationManager from two inputs: get() fetches a PermissionsManager and a Context
 * from their providers and hands both to LocationModule.provideUserLocationManager. Both providers
 * are asked on every get(), and nothing is cached, so each call goes through the module again.
 */
package io.mercedesbenz.da.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.location.UserLocationManager;
import io.mercedesbenz.da.common.permission.PermissionsManager;

import javax.inject.Provider;

public final class LocationModule_ProvideUserLocationManagerFactory
    implements Factory<UserLocationManager> {
  /**
   * Queried before contextProvider in get(), matching the argument order of the module method.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideUserLocationManagerFactory(
      Provider<PermissionsManager> permissionsManagerProvider, Provider<Context> contextProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationManager get() {
    return provideUserLocationManager(permissionsManagerProvider.get(), contextProvider.get());
  }

  public static LocationModule_ProvideUserLocationManagerFactory create(
      Provider<PermissionsManager> permissionsManagerProvider, Provider<Context> contextProvider) {
    return new LocationModule_ProvideUserLocationManagerFactory(
        permissionsManagerProvider, contextProvider);
  }

  public static UserLocationManager provideUserLocationManager(
      PermissionsManager permissionsManager, Context context) {
    // The permissions manager comes first and the context second; swapping the providers in
    // create() would not compile, since the types differ. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        LocationModule.provideUserLocationManager(permissionsManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
