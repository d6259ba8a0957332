/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): a pin at a coordinate, with a
 * title and an icon.
 */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

public class MapMarker extends MapObject {
    private final GeoCoordinate coordinate;
    private String title;
    private Image icon;

    public MapMarker(GeoCoordinate coordinate) { this.coordinate = coordinate; }

    public GeoCoordinate getCoordinate() { return coordinate; }

    public String getTitle() { return title; }

    public MapMarker setTitle(String title) {
        this.title = title;
        return this;
    }

    public Image getIcon() { return icon; }

    public MapMarker setIcon(Image icon) {
        this.icon = icon;
        return this;
    }
}
