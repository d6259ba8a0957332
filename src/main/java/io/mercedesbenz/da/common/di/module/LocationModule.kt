/*
 * Wires location access. The user location manager combines the permissions manager with a fused
 * location client from Google Play services, and the PermissionsManager interface resolves to the
 * Android implementation.
 */
package io.mercedesbenz.da.common.di.module

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.location.FusedUserLocationManager
import io.mercedesbenz.da.common.location.UserLocationManager
import io.mercedesbenz.da.common.permission.AndroidPermissionsManager
import io.mercedesbenz.da.common.permission.PermissionsManager
import io.mercedesbenz.da.domain.di.AppScope

@Module
object LocationModule {

    @Provides
    @JvmStatic
    fun provideUserLocationManager(
            permissionsManager: PermissionsManager,
            @AppScope context: Context
    ): UserLocationManager {
        // The provider is unscoped, so each injection creates a new FusedLocationProviderClient
        // from the AppScope-qualified Context.
        return FusedUserLocationManager(permissionsManager, FusedLocationProviderClient(context))
    }

    @Provides
    @JvmStatic
    fun providePermissionsManager(androidPermissionsManager: AndroidPermissionsManager): PermissionsManager {

        // AndroidPermissionsManager must be injectable itself; this method only exposes it under
        // the interface.
        return androidPermissionsManager
    }
}
