/*
 * Connects the HERE SDK map fragment and map types to the app's geo domain types. Initialization
 * comes in a callback form and a suspend form. The callback form wraps the engine listener with
 * initBlockCaller, which hands over the fragment's map on success and throws on any other error
 * code. The suspend form is built on the callback form. Region and coordinate conversions feed
 * animateCamera, which moves the map only when the target box differs from the current one.
 */
package com.ixtatia.da.heremaps

import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.common.OnEngineInitListener
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapMarker
import com.here.android.mpa.mapping.SupportMapFragment
import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.geo.RectangularRegion
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the engine reports success, then resumes with the fragment's map; a
 * HereMapsInitializationException caught here cancels the coroutine with that exception as its
 * cause.
 */
suspend fun SupportMapFragment.initialize(): Map {
    return suspendCancellableCoroutine { continuation ->
        init(OnEngineInitListener { error ->
            try {
                initBlockCaller { continuation.resume(it) }.invoke(error)
            } catch (e: HereMapsInitializationException) {
                continuation.cancel(e)
            }
        })
    }
}

fun SupportMapFragment.initialize(callback: (Map) -> Unit) {
    init(OnEngineInitListener(initBlockCaller(callback)))
}

/**
 * Builds the raw engine-init callback: Error.NONE passes the fragment's map to callback, and every
 * other code becomes a HereMapsInitializationException thrown inside the listener.
 */
fun SupportMapFragment.initBlockCaller(callback: (Map) -> Unit): (OnEngineInitListener.Error) -> Unit {
    return { error ->
        when (error) {
            OnEngineInitListener.Error.NONE -> {
                this.run {
                    callback(map)
                }
            }
            else -> {
                throw HereMapsInitializationException(error)
            }
        }
    }
}

fun LatLonCoordinates.toGeoCoordinate(): GeoCoordinate {
    return GeoCoordinate(latitude, longitude)
}

fun Map.addMarker(marker: MapMarker) = addMapObject(marker)

fun Map.removeMarker(marker: MapMarker) = removeMapObject(marker)

fun GeoBoundingBox.toRectangularRegion(): RectangularRegion {
    return RectangularRegion(
        southwest = LatLonCoordinates(
            latitude = bottomRight.latitude,
            longitude = topLeft.longitude
        ),
        northeast = LatLonCoordinates(
            latitude = topLeft.latitude,
            longitude = bottomRight.longitude
        )
    )
}

fun GeoCoordinate.toLatLongCoordinate() = LatLonCoordinates(this.latitude,this.longitude)
fun RectangularRegion.toGeoBoundingBox(): GeoBoundingBox =
    GeoBoundingBox(northwest.toGeoCoordinate(), southeast.toGeoCoordinate())

fun CircleRegion.toGeoBoundingBox(): GeoBoundingBox = toRectangularRegion().toGeoBoundingBox()

fun Map.animateCamera(
    region: RectangularRegion,
    animation: Map.Animation = Map.Animation.BOW
) {
    // When the region already matches the visible box, no zoom is started, so no transform start
    // and end are produced; orientation is kept and only position and zoom change.
    if (region.toGeoBoundingBox() != boundingBox) zoomTo(
        region.toGeoBoundingBox(),
        animation,
        Map.MOVE_PRESERVE_ORIENTATION
    )
}

fun Map.animateCamera(
    region: CircleRegion,
    animation: Map.Animation = Map.Animation.BOW
) {
    if (region.toGeoBoundingBox() != boundingBox) zoomTo(
        region.toGeoBoundingBox(),
        animation,
        Map.MOVE_PRESERVE_ORIENTATION
    )
}
