package com.ixtatia.da.heremaps

import android.graphics.PointF
import com.here.android.mpa.common.ViewObject
import com.here.android.mpa.mapping.MapGesture

/** A gesture listener that claims no gesture, for delegating the callbacks a listener does not need. */
class EmptyGestureListener : MapGesture.OnGestureListener {
    override fun onPanStart() = Unit

    override fun onMapObjectsSelected(objects: MutableList<ViewObject>) = false

    override fun onDoubleTapEvent(point: PointF) = false

    override fun onTwoFingerTapEvent(point: PointF) = false

    override fun onPinchZoomEvent(scaleFactor: Float, point: PointF) = false
}
