/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): the map's gesture switches and
 * listeners. The placeholder map view reports a tap on a marker's spot through tap(); gestures that
 * are switched off report nothing.
 */
package com.here.android.mpa.mapping;

import android.graphics.PointF;
import com.here.android.mpa.common.ViewObject;
import java.util.ArrayList;
import java.util.List;

public class MapGesture {
    private final List<OnGestureListener> listeners = new ArrayList<>();
    private boolean enabled = true;

    public interface OnGestureListener {
        void onPanStart();

        boolean onMapObjectsSelected(List<ViewObject> objects);

        boolean onDoubleTapEvent(PointF point);

        boolean onTwoFingerTapEvent(PointF point);

        boolean onPinchZoomEvent(float scaleFactor, PointF point);
    }

    public void addOnGestureListener(OnGestureListener listener, int priority, boolean deliverAll) {
        listeners.add(listener);
    }

    public void removeOnGestureListener(OnGestureListener listener) { listeners.remove(listener); }

    public void setAllGesturesEnabled(boolean enabled) { this.enabled = enabled; }

    public void setTiltEnabled(boolean enabled) { }

    public void setRotateEnabled(boolean enabled) { }

    /** A tap on the given objects: each listener is told until one claims it. */
    public void tap(List<ViewObject> objects) {
        if (!enabled) return;
        for (OnGestureListener listener : new ArrayList<>(listeners)) {
            if (listener.onMapObjectsSelected(new ArrayList<>(objects))) return;
        }
    }
}
