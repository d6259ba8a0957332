/*
 * Supplies the PermissionsManager type by fetching an AndroidPermissionsManager from its provider
 * and passing it to LocationModule.providePermissionsManager. Classes that ask for
 * PermissionsManager therefore receive what the module builds from that AndroidPermissionsManager,
 * and are not tied to the concrete class.
 */
package io.mercedesbenz.da.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.permission.AndroidPermissionsManager;
import io.mercedesbenz.da.common.permission.PermissionsManager;

import javax.inject.Provider;

public final class LocationModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  /**
   * Asked once per get(); the factory keeps no reference to the object it returns.
   */
  private final Provider<AndroidPermissionsManager> androidPermissionsManagerProvider;

  public LocationModule_ProvidePermissionsManagerFactory(
      Provider<AndroidPermissionsManager> androidPermissionsManagerProvider) {
    this.androidPermissionsManagerProvider = androidPermissionsManagerProvider;
  }

  @Override
  public PermissionsManager get() {
    return providePermissionsManager(androidPermissionsManagerProvider.get());
  }

  public static LocationModule_ProvidePermissionsManagerFactory create(
      Provider<AndroidPermissionsManager> androidPermissionsManagerProvider) {
    return new LocationModule_ProvidePermissionsManagerFactory(androidPermissionsManagerProvider);
  }

  public static PermissionsManager providePermissionsManager(
      AndroidPermissionsManager androidPermissionsManager) {
    // Throws NullPointerException with this message when the module returns null, so a
    // PermissionsManager is never injected as null.
    return Preconditions.checkNotNull(
        LocationModule.providePermissionsManager(androidPermissionsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
