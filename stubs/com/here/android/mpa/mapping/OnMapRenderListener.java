/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): told after the map view drew a frame.
 */
package com.here.android.mpa.mapping;

public interface OnMapRenderListener {
    void onPostDraw(boolean invalidated, long renderTime);
}
