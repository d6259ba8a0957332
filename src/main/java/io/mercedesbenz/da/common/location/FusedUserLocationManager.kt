/*
 * Turns the fused location provider's task and callback APIs into suspend calls that each return a
 * UserLocation. Both public methods first ask the permissions manager and return NotAuthorized
 * without touching the provider when location is off. getLastKnownLocation reads the cached last
 * fix, while getLocation requests one fresh update and unregisters after the first result. Errors
 * never throw: provider errors, empty results and unavailability all become LocationFailed values.
 */
package io.mercedesbenz.da.common.location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import io.mercedesbenz.da.common.permission.PermissionsManager
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * An implementation of the [UserLocationManager], using the [FusedLocationProviderClient]
 */
class FusedUserLocationManager(
    private val permissionsManager: PermissionsManager,
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : UserLocationManager {

    /**
     * Runs on the main thread because the update request below passes a null looper, so its
     * callbacks arrive on the calling thread, which needs a looper.
     */
    override suspend fun getLastKnownLocation(): UserLocation = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            when {
                !permissionsManager.isLocationEnabled() -> continuation.resume(createLocationNotAuthorizedObject())
                else -> {
                    fusedLocationProviderClient.lastLocation
                        .addOnSuccessListener { location: Location? ->
                            if (location != null) {
                                continuation.resume(createLocationLoadedObject(location))
                            } else {
                                // A successful task can still carry a null location, and that case
                                // becomes a failed result rather than an exception.
                                continuation.resume(createLocationFailedObject(LocationFailureException()))
                            }
                        }
                        .addOnFailureListener { e ->
                            continuation.resume(createLocationFailedObject(e))
                        }
                }
            }
        }
    }

    override suspend fun getLocation(): UserLocation = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            when {
                !permissionsManager.isLocationEnabled() -> continuation.resume(createLocationNotAuthorizedObject())
                else -> {
                    fusedLocationProviderClient.requestLocationUpdates(
                        getLocationRequest(),
                        object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult) {
                                // Unregisters on the first result whether or not the caller is
                                // still waiting, so a cancelled call leaves no listener behind.
                                fusedLocationProviderClient.removeLocationUpdates(this)
                                // The continuation is inactive if the call was cancelled or
                                // onLocationAvailability already resumed it; resuming twice would
                                // throw, so both cases only log.
                                if (continuation.isActive) {
                                    locationResult.locations.let {
                                        if (it.isNotEmpty()) {
                                            // Only the first of several locations is used, and it
                                            // is tagged Updated rather than the Loaded tag of the
                                            // cached read.
                                            continuation.resume(createLocationUpdatedObject(it.first()))
                                        } else {
                                            continuation.resume(
                                                createLocationFailedObject(LocationFailureException())
                                            )
                                        }
                                    }
                                } else {
                                    Timber.d("Location coroutine was canceled, no action needed")
                                }
                            }

                            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                                // Fails as soon as the provider reports location as unavailable,
                                // so the caller does not wait for a result that may never come;
                                // the active check prevents a second resume.
                                if (!locationAvailability.isLocationAvailable && continuation.isActive) {
                                    fusedLocationProviderClient.removeLocationUpdates(this)
                                    continuation.resume(createLocationFailedObject(LocationFailureException()))
                                }
                            }
                        }.also { callback ->
                            continuation.invokeOnCancellation { fusedLocationProviderClient.removeLocationUpdates(callback) }
                        },
                        null
                    )
                }
            }
        }
    }

    /**
     * The defaults request one balanced-power fix, and numUpdates of 1 makes the provider stop
     * after the first delivery.
     */
    private fun getLocationRequest(
        requestPriority: Int = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
        numberOfUpdates: Int = 1
    ) = LocationRequest().apply {
        priority = requestPriority
        numUpdates = numberOfUpdates
    }

    /**
     * Both coordinate factories keep only latitude and longitude, so accuracy, time and the other
     * fields of the Location are dropped.
     */
    internal fun createLocationLoadedObject(location: Location) = LocationAvailable.LocationLoaded(
        LatLonCoordinates(location.latitude, location.longitude)
    )

    internal fun createLocationUpdatedObject(location: Location) = LocationAvailable.LocationUpdated(
        LatLonCoordinates(location.latitude, location.longitude)
    )

    internal fun createLocationNotAuthorizedObject() = LocationNotAvailable.LocationNotAuthorized

    internal fun createLocationFailedObject(exception: Exception) = LocationNotAvailable.LocationFailed(exception)
}
