/*
 * Extends the HERE map fragment so app code can subscribe to marker taps and to camera moves
 * tagged with whether the user or code caused them. Gestures and the external zoom methods set
 * USER before the map transforms, and a transform that starts while the state is NONE counts as
 * DEVELOPER. When the transform ends, the state returns to NONE and each camera listener gets the
 * matching CameraMoveReason.
 */
package com.ixtatia.da.heremaps

import android.graphics.PointF
import androidx.lifecycle.lifecycleScope
import com.here.android.mpa.common.OnEngineInitListener
import com.here.android.mpa.common.ViewObject
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapGesture
import com.here.android.mpa.mapping.MapMarker
import com.here.android.mpa.mapping.MapState
import com.here.android.mpa.mapping.OnMapRenderListener
import com.here.android.mpa.mapping.SupportMapFragment
import timber.log.Timber

private const val ZOOM_LEVEL_DELTA = 1.5

class HereMapsFriendlyFragment : SupportMapFragment(),
    Map.OnTransformListener,
    MapGesture.OnGestureListener by EmptyGestureListener(),
    OnMapRenderListener by EmptyMapRenderListener() {

    // Tracks whether the current map transform was started by the user or by code,
    // so camera change listeners receive the matching move reason.
    private var interactionState = InteractionState.NONE

    /**
     * Listeners are called in insertion order; adding the same lambda twice calls it twice, and
     * remove drops only the first equal entry.
     */
    private val cameraChangeListeners = mutableListOf<(CameraMoveReason) -> Unit>()
    private val markerClickListeners = mutableListOf<(MapMarker) -> Unit>()

    /** Set once the map holds this fragment's listeners, which stay until onDestroy. */
    private var listening = false

    /**
     * On success, gesture, render and transform listeners are attached once the lifecycle reaches
     * RESUMED (on the first init only: a host calls init again for each new view, and the map
     * does not drop a listener added twice), and only then is the caller's listener told NONE.
     * Failures throw through initBlockCaller instead of reaching that listener.
     */
    override fun init(listener: OnEngineInitListener) {
        super.init(initBlockCaller { map ->
            lifecycleScope.launchWhenResumed {
                if (!listening) {
                    listening = true
                    mapGesture?.addOnGestureListener(this@HereMapsFriendlyFragment, 0, false)
                    addOnMapRenderListener(this@HereMapsFriendlyFragment)
                    map.addTransformListener(this@HereMapsFriendlyFragment)
                }
                listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE)
            }
        })
    }

    override fun onDestroy() {
        mapGesture?.removeOnGestureListener(this)
        map?.removeTransformListener(this)
        cameraChangeListeners.clear()
        markerClickListeners.clear()
        super.onDestroy()
    }

    fun addOnMarkerClickListener(listener: (MapMarker) -> Unit) = markerClickListeners.add(listener)

    fun removeOnMarkerClickListener(listener: (MapMarker) -> Unit) =
        markerClickListeners.remove(listener)

    fun removeAllOnMarkerClickListeners() {
        markerClickListeners.clear()
    }

    fun addOnCameraChangeListener(listener: (CameraMoveReason) -> Unit) =
        cameraChangeListeners.add(listener)

    fun removeOnCameraChangeListener(listener: (CameraMoveReason) -> Unit) =
        cameraChangeListeners.remove(listener)

    fun removeAllOnCameraChangeListeners() {
        cameraChangeListeners.clear()
    }

    // Map Transf. Listener
    override fun onMapTransformStart() {
        // A start while USER or DEVELOPER is already set leaves the state untouched.
        if (interactionState == InteractionState.NONE) {
            developerInteractionStarted()
        }
    }

    override fun onMapTransformEnd(mapState: MapState) {
        when (interactionState) {
            InteractionState.NONE -> {
                // An end without a recorded start is only logged, and no listener is called.
                Timber.d("onMapTransformEnd called but interactionState is NONE")
            }
            InteractionState.USER -> {
                // user interaction
                userInteractionEnded()
            }
            InteractionState.DEVELOPER -> {
                // developer interaction
                developerInteractionEnded()
            }
        }
    }
    // END - Map Transf. Listener

    // Map Gesture Listener
    override fun onPanStart() = userInteractionStarted()

    /**
     * Only the first MapMarker among the selected objects is reported; for a hit list of a
     * polyline followed by two markers, listeners get the first marker. Returning false does not
     * mark the selection as handled.
     */
    override fun onMapObjectsSelected(mapObjects: MutableList<ViewObject>): Boolean {
        mapObjects.filterIsInstance<MapMarker>()
            .firstOrNull()
            ?.let {
                invokeMarkerClickListeners(it)
            }
        return false
    }

    /**
     * These gestures only tag the coming transform as USER and return false rather than claiming
     * the event.
     */
    override fun onDoubleTapEvent(point: PointF) = userInteractionStartedForEvent()

    override fun onTwoFingerTapEvent(point: PointF) = userInteractionStartedForEvent()

    override fun onPinchZoomEvent(scaleFactor: Float, pinchPoint: PointF) =
        userInteractionStartedForEvent()

    // Increase/Decrease zoom from outside of the view
    fun userInitiatedZoomIn() {
        // Setting USER before setZoomLevel makes the transform it triggers report
        // USER_INTERACTION. Each call moves the zoom by 1.5 levels, so 10.0 becomes 11.5, and
        // nothing happens while map is null.
        map?.run {
            userInteractionStarted()
            setZoomLevel(zoomLevel + ZOOM_LEVEL_DELTA, Map.Animation.BOW)
        }
    }

    fun userInitiatedZoomOut() {
        map?.run {
            userInteractionStarted()
            setZoomLevel(zoomLevel - ZOOM_LEVEL_DELTA, Map.Animation.BOW)
        }
    }

    private fun invokeCameraChangeListeners(reason: CameraMoveReason) =
        cameraChangeListeners.forEach { it(reason) }

    private fun invokeMarkerClickListeners(view: MapMarker) =
        markerClickListeners.forEach { it(view) }

    private fun userInteractionStartedForEvent(): Boolean {
        userInteractionStarted()
        return false
    }

    private fun userInteractionStarted() {
        interactionState = InteractionState.USER
    }

    private fun developerInteractionStarted() {
        interactionState = InteractionState.DEVELOPER
    }

    private fun userInteractionEnded() {
        // The state is reset before notifying, so a camera move that a listener starts is
        // classified from NONE again.
        interactionState = InteractionState.NONE
        invokeCameraChangeListeners(CameraMoveReason.USER_INTERACTION)
    }

    private fun developerInteractionEnded() {
        interactionState = InteractionState.NONE
        invokeCameraChangeListeners(CameraMoveReason.DEVELOPER_INTERACTION)
    }

    internal enum class InteractionState {
        USER,
        DEVELOPER,
        NONE
    }
}
