/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): where the camera stands after a move.
 */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;

public class MapState {
    private final GeoCoordinate center;
    private final double zoomLevel;

    public MapState(GeoCoordinate center, double zoomLevel) {
        this.center = center;
        this.zoomLevel = zoomLevel;
    }

    public GeoCoordinate getCenter() { return center; }

    public double getZoomLevel() { return zoomLevel; }
}
