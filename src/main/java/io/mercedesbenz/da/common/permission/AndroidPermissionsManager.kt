/*
 * Answers whether location may be used by checking the app's runtime permissions.
 */
package io.mercedesbenz.da.common.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Location counts as enabled when the app holds a location permission.
 */
class AndroidPermissionsManager @Inject constructor(private val context: Context) : PermissionsManager {
    /**
     * Either the fine or the coarse permission is enough; any stops at the first one granted. Only
     * permissions are checked, not whether location services are switched on.
     */
    override fun isLocationEnabled(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
