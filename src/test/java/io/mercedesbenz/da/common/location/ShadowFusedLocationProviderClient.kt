package io.mercedesbenz.da.common.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for Google Play services' location service, which the host (Robolectric) does not have: the fused
 * location client answers from the platform's GPS provider, where a test puts the device's position with
 * Robolectric's LocationManager (`shadowOf(locationManager).simulateLocation`). Registered for every test
 * in robolectric.properties (a test's own shadow config would start a second sandbox, with a second stand-in server).
 */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {

    private val locationManager get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners[callback] = listener
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener, looper ?: Looper.myLooper())
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let(locationManager::removeUpdates)
        return Tasks.forResult(null)
    }
}
